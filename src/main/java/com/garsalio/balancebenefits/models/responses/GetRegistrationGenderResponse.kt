/*
 * Lists the gender choices for registration as key/value pairs read from the Gender key, and is
 * null if that key is missing.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.KeyValueObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRegistrationGenderResponse {
    @Expose
    @SerializedName("Gender")
    val genders: List<KeyValueObject>? = null
}
