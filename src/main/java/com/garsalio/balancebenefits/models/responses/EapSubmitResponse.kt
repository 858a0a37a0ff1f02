/*
 * Holds the result of an EAP submission: a numeric status plus a structured Message object rather
 * than plain text.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.Message
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EapSubmitResponse {
    @Expose
    @SerializedName("Status")
    var status: Int? = null

    @Expose
    @SerializedName("Message")
    var message: Message? = null
}
