/*
 * Wraps the ScreenInfo object that the server nests under the ScreenInfo key; the field stays null
 * if that key is absent.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.ScreenInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScreenInfoResponse {
    @Expose
    @SerializedName("ScreenInfo")
    var screenInfo: ScreenInfo? = null
}
