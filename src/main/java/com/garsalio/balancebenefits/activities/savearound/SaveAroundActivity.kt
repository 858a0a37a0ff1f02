/*
 * Sets up the shared single sign-on screen for one partner by overriding what the base activity
 * asks for: the response class to parse, logo and header drawables, logo width, menu type and
 * tracking name.
 */
package com.garsalio.balancebenefits.activities.savearound

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.DailySavingsSSOUrlResponse

class SaveAroundActivity : BaseSSOActivity<DailySavingsSSOUrlResponse>() {
    override var responseClass: Class<DailySavingsSSOUrlResponse> = DailySavingsSSOUrlResponse::class.java

    /**
     * A getter, so the resource ID is returned fresh on each read rather than stored.
     */
    override val partnershipDrawableResId: Int?
        get() = R.drawable.savearound_logo

    override val partnershipWidthResId: Int?
        get() = R.dimen.save_around_logo_width

    override var headerDrawableResId: Int = R.drawable.savearound_header

    override var menuType: MainMenu.Type? = MainMenu.Type.SAVEAROUND
    override var trackingScreen: String = "SAVEAROUND"
}
