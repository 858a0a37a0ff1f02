/*
 * Holds a screen's description text, extra info and a flag for the more-info popup, each filled
 * from its capitalized JSON key.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScreenInfo {
    @Expose
    @SerializedName("PageDescription")
    var pageDescription: String? = null

    @Expose
    @SerializedName("MoreInfo")
    var moreInfo: String? = null

    /**
     * Starts as false, but because the type is nullable, readers must still handle null.
     */
    @Expose
    @SerializedName("ShowMoreInfoPopup")
    var showMoreInfoPopup: Boolean? = false
}
