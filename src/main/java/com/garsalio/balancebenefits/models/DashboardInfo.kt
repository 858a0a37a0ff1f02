/*
 * Dashboard payload mapped by Gson, holding logo and text, calendar events, favorite menu ids,
 * life events, open requests per menu and a notification count. Every field is nullable and starts
 * null except the assessments list.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class DashboardInfo {
    @SerializedName("CompanyLogo")
    @Expose
    var companyLogo: String? = null
    @SerializedName("Title")
    @Expose
    var title: String? = null
    @SerializedName("Description")
    @Expose
    var description: String? = null
    @SerializedName("CalendarEvents")
    @Expose
    var calendarEvents: List<CalendarEvent>? = null
    @SerializedName("FavoriteMenus")
    @Expose
    var favoriteMenus: List<Int>? = null

    /**
     * Declared as ArrayList rather than List, so callers can change its entries in place.
     */
    @SerializedName("LifeEvents")
    @Expose
    var lifeEvents: ArrayList<DashboardLifeEvent>? = null

    @SerializedName("Requests")
    @Expose
    var openRequests: List<DashboardOpenRequest>? = null

    @SerializedName("NotificationsCount")
    @Expose
    var notificationsCount: Int? = null
    var asessments: List<Asessment>? = listOf(Asessment(0, "GAD-7 Anxiety Test", AsessmentType.Static))
}
