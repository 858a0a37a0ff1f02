/*
 * Holds the reply to removing a life event, which carries only a status code and a message, both
 * nullable.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteDashboardLifeEventResponse {
    @Expose
    @SerializedName("Status")
    val status: Int? = null

    @Expose
    @SerializedName("Message")
    val message: String? = null
}
