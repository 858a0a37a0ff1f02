/*
 * Gives single-sign-on URL replies a common shape, so callers can read any subtype's URL and texts
 * the same way.
 */
package com.garsalio.balancebenefits.models.responses

abstract class BaseSSOUrlResponse {
    abstract val url: String?
    open val description: String? = null
    open val popupDescription: String? = null
}
