/*
 * Binds the MeMD sign-on URL and service description to their JSON keys; popupDescription is
 * inherited as null.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MeMDSSOUrlResponse: BaseSSOUrlResponse() {
    @Expose
    @SerializedName("MeMDSSOURI")
    override val url: String? = null

    @Expose
    @SerializedName("MeMDServiceDescription")
    override val description: String? = null
}
