/*
 * Wraps the coaching details sent under the CoachingInfo JSON key; the field stays null when that
 * key is absent.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.CoachingInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CoachingInfoResponse {
    @Expose
    @SerializedName ("CoachingInfo")
    var coachingInfo: CoachingInfo? = null
}
