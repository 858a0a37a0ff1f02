/*
 * Gson model for coaching status: whether to show the form and assessment, and the id and
 * date-time of the upcoming appointment.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoachingInfo {
    @SerializedName("ShowFormAndAssessment")
    @Expose
    var showFormAndAssessment: Boolean? = null

    @SerializedName("UpcomingAppointmentId")
    @Expose
    var upcomingAppointmentId: String? = null

    /**
     * Kept as a raw string, so parsing and time zone handling fall to callers.
     */
    @SerializedName("UpcomingUTCAppointmentDateTime")
    @Expose
    var upcomingUTCAppointmentDateTime: String? = null

}
