/*
 * Life event shown on the dashboard, with id, title and an optional date set from the constructor.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
class DashboardLifeEvent(id: Int, title: String, date: Date?) {
    @SerializedName("Id")
    @Expose
    var id: Int? = id
    @SerializedName("Title")
    @Expose
    var title: String? = title
    @SerializedName("Date")
    @Expose
    var date: Date? = date
    /**
     * categoryId and imageUrl are vals initialized to null, so Kotlin code cannot reassign them
     * after construction.
     */
    @SerializedName("CategoryId")
    @Expose
    val categoryId: Int? = null
    @SerializedName("ImageUrl")
    @Expose
    val imageUrl: String? = null
}
