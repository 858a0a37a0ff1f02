/*
 * Count of open requests for one menu, matched through menuId, which the JSON names MenuID.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class DashboardOpenRequest(menuId: Int, count: Int) {
    @SerializedName("MenuID")
    @Expose
    var menuId: Int? = menuId
    @SerializedName("Count")
    @Expose
    var count: Int? = count
}
