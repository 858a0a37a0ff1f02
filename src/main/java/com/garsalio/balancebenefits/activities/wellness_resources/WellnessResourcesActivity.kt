/*
 * Sets up the wellness resources single-sign-on screen. It only overrides values that the
 * BaseSSOActivity parent reads: the tracking name, header image, description text, the response
 * class that matches the generic parameter, and the main-menu type.
 */
package com.garsalio.balancebenefits.activities.wellness_resources

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.WellnessResourcesSSOUrlResponse

class WellnessResourcesActivity : BaseSSOActivity<WellnessResourcesSSOUrlResponse>() {
    override val showPartnershipTitle: Boolean = false
        get() = field

    override var trackingScreen: String = "WellnessResources"

    override var headerDrawableResId: Int = R.drawable.wellness_tools_and_trackers

    override val textResId: Int = R.string.wellness_resources_description

    /**
     * Has to be the same class as the generic argument of BaseSSOActivity, so that the parent's
     * typed response and this class object agree.
     */
    override var responseClass: Class<WellnessResourcesSSOUrlResponse> = WellnessResourcesSSOUrlResponse::class.java

    override var menuType : MainMenu.Type? = MainMenu.Type.WELLNESS_RESOURCES
}
