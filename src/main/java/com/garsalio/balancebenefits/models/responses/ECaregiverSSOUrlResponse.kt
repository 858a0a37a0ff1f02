/*
 * Supplies only the sign-on URL, so description and popupDescription keep the base class's null.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ECaregiverSSOUrlResponse: BaseSSOUrlResponse() {
    @Expose
    @SerializedName("eCareGiverSSOURI")
    override val url: String? = null
}
