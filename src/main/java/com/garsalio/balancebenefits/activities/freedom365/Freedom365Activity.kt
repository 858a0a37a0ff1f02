/*
 * Configures the shared SSO screen for Freedom365 by supplying the tracking name, header and logo
 * drawables, logo width and menu type, and by hiding the partnership title. All behaviour is left
 * to BaseSSOActivity, which is typed on Freedom365SSOUrlResponse and given it as its response
 * class.
 */
package com.garsalio.balancebenefits.activities.freedom365

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.Freedom365SSOUrlResponse

class Freedom365Activity : BaseSSOActivity<Freedom365SSOUrlResponse>() {
    override val showPartnershipTitle: Boolean = false

    override var trackingScreen: String = "Freedom365"

    override var headerDrawableResId = R.drawable.freedom365_header

    override val partnershipDrawableResId: Int = R.drawable.freedom365_logo

    override val partnershipWidthResId: Int = R.dimen.freedom365_logo_width

    override var responseClass: Class<Freedom365SSOUrlResponse> = Freedom365SSOUrlResponse::class.java

    override var menuType: MainMenu.Type? = MainMenu.Type.FREEDOM365
}
