/*
 * Gson model of the USHC SSO URL reply, overriding the base url and description to read
 * USHC-specific JSON keys.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class USHCSSOUrlResponse : BaseSSOUrlResponse() {
    @SerializedName("USHCSSOURI")
    @Expose
    override val url: String? = null

    @SerializedName("USHCServiceDescription")
    @Expose
    override val description: String? = null
}
