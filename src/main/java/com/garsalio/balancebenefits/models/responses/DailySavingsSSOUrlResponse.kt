/*
 * Maps the daily-savings sign-on URL and service description onto the base SSO reply;
 * popupDescription is not overridden and stays null.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DailySavingsSSOUrlResponse: BaseSSOUrlResponse() {
    @Expose
    @SerializedName("DailySavingsSSOURI")
    override val url: String? = null

    @Expose
    @SerializedName("DailySavingsServiceDescription")
    override val description: String? = null
}
