/*
 * Holds a single sign-on URL under the SSOurl key and sits outside the BaseSSOUrlResponse
 * hierarchy.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SSOTypeResponse {
    @Expose
    @SerializedName("SSOurl")
    var sSOurl: String? = null
}
