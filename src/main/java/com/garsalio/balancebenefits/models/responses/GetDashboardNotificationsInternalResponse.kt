/*
 * Forms the inner layer of the notifications reply and holds the list under the Notifications key;
 * it is reached through the outer response's data field.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.DashboardNotification
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDashboardNotificationsInternalResponse {
    @Expose
    @SerializedName("Notifications")
    val notifications: List<DashboardNotification>? = null
}
