/*
 * Forms the outer layer of the reply; the alert list sits at data?.notifications, so both levels
 * may be null.
 */
package com.garsalio.balancebenefits.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDashboardNotificationsResponse {
    @Expose
    @SerializedName("DashboardAlerts")
    val data: GetDashboardNotificationsInternalResponse? = null
}
