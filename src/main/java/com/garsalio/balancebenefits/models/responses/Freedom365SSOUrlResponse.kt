/*
 * Maps the Freedom365 sign-on URL and description onto the base SSO reply; popupDescription is
 * left at the base null.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Freedom365SSOUrlResponse : BaseSSOUrlResponse() {
    @Expose
    @SerializedName("Freedom365SSOURI")
    override val url: String? = null

    @Expose
    @SerializedName("Freedom365Description")
    override val description: String? = null
}
