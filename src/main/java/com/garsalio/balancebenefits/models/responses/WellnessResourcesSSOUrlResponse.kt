/*
 * Gson model of the wellness resources SSO URL reply; only url is overridden, read from its own
 * key.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WellnessResourcesSSOUrlResponse : BaseSSOUrlResponse() {
    @SerializedName("GetUserWellnessToolURL")
    @Expose
    override val url: String? = null
}
