/*
 * Maps the URL and both description texts, which makes this the only shown SSO reply that
 * overrides popupDescription. The two descriptions are declared var, so callers can replace them
 * after parsing.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmployeeNavigatorSSOUrlResponse: BaseSSOUrlResponse() {
    @Expose
    @SerializedName("EmployeeNavigatorURI")
    override val url: String? = null

    @Expose
    @SerializedName("EmployeeNavigatorPageDescription")
    override var description: String? = null

    @Expose
    @SerializedName("EmployeeNavigatorPopupDescription")
    override var popupDescription: String? = null
}
