/*
 * Reads the terms-and-conditions address from a key that starts in lowercase, unlike the
 * capitalized keys in the other replies.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTermsAndConditionUriResponse {
    @Expose
    @SerializedName("termsAndConditionUri")
    val termsAndConditionUri: String? = null
}
