/*
 * Maps the LSIMeMD sign-on URL and service description onto the base SSO reply; popupDescription
 * stays null.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LSIMeMDSSOUrlResponse: BaseSSOUrlResponse() {
    @Expose
    @SerializedName("LSIMeMDSSOURI")
    override val url: String? = null

    @Expose
    @SerializedName("LSIMeMDServiceDescription")
    override val description: String? = null
}
