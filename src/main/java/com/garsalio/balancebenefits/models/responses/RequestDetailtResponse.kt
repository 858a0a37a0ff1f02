/*
 * Holds the details of one request: creation and start dates kept as raw strings, the attached
 * notes, a patient id and free-text info. Nothing here parses the dates, so callers must handle
 * their format themselves.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.Note
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestDetailtResponse {

    @Expose
    @SerializedName ("DateCreated")
    var dateCreated: String? = null

    @Expose
    @SerializedName ("Notes")
    var notes: List<Note>? = null

    @Expose
    @SerializedName ("PatientId")
    var patientId: Int? = null

    @Expose
    @SerializedName ("StartDate")
    var startDate: String? = null

    @Expose
    @SerializedName ("Info")
    var info: String? = null
}
