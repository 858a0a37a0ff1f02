/*
 * Holds the server's reply to adding a life event: a numeric status, a message and the created
 * event. Each field stays null when its key is missing.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.DashboardLifeEvent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateDashboardLifeEventResponse {
    @Expose
    @SerializedName("Status")
    val status: Int? = null

    @Expose
    @SerializedName("Message")
    val message: String? = null

    @Expose
    @SerializedName("Lifeevent")
    val lifeEvent: DashboardLifeEvent? = null
}
