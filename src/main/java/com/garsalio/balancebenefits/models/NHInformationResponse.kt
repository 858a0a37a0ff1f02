/*
 * Wraps the JSON object whose NHInformation key holds the user data; the field stays null when
 * that key is absent.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NHInformationResponse {
    @SerializedName("NHInformation")
    @Expose
    var nhInformation: NHInformation? = null
}
