/*
 * Overrides the screen-specific values of the generic BaseSSOActivity, typed by the
 * USHCSSOUrlResponse it declares as responseClass: the tracking screen name, the header and logo
 * drawables, the logo width dimension and the USHC menu type.
 */
package com.garsalio.balancebenefits.activities.ushc

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.USHCSSOUrlResponse

class USHCActivity : BaseSSOActivity<USHCSSOUrlResponse>() {

    override var trackingScreen = "USHC"

    override var headerDrawableResId = R.drawable.ushc_header

    override val partnershipDrawableResId = R.drawable.ushc_logo

    override val partnershipWidthResId = R.dimen.ushc_logo_width

    override var responseClass = USHCSSOUrlResponse::class.java

    override var menuType: MainMenu.Type? = MainMenu.Type.USHC
}
