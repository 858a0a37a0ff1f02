package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One dashboard alert. type says which section it belongs to; value is the id of the request it
 * is about, or 0 (or missing) for the section as a whole.
 */
class DashboardNotification {
    @SerializedName("Text")
    @Expose
    val text: String? = null

    @SerializedName("Date")
    @Expose
    val date: Date? = null

    @SerializedName("Type")
    @Expose
    val type: DashboardNotificationType? = null

    @SerializedName("Value")
    @Expose
    val value: Int? = null

    /**
     * Gson matches these by exact constant name; other spellings parse as null.
     */
    enum class DashboardNotificationType {
        BENEFIT_NOTIFICATIONS,
        CORPORATE_CALENDAR,
        EAP,
        HA,
        WELLNESS,
        VC
    }
}
