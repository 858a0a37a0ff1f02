/*
 * Gson model of the reply to updating dashboard favorite menus: a message and a numeric status,
 * each nullable.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateDashboardFavoriteMenusResponse {
    @SerializedName("Message")
    @Expose
    val message: String? = null

    @SerializedName("Status")
    @Expose
    val status: Int? = null
}
