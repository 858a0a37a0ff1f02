/*
 * Unwraps the dashboard data that the server nests under the DashboardInfo key, which may be null.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.DashboardInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardInfoResponse {
    @Expose
    @SerializedName("DashboardInfo")
    val dashboardInfo: DashboardInfo? = null
}
