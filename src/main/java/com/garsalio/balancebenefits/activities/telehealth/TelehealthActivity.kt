/*
 * Configures the shared SSO screen for telehealth by supplying its tracking name, header image,
 * partner logo and logo width, the class that types the SSO URL response, and the TELEHEALTH menu
 * type; BaseSSOActivity uses these values.
 */
package com.garsalio.balancebenefits.activities.telehealth

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.MeMDSSOUrlResponse

class TelehealthActivity : BaseSSOActivity<MeMDSSOUrlResponse>() {

    override var trackingScreen: String = "TeleHealth"
    override var headerDrawableResId = R.drawable.telehealth_header
    override val partnershipDrawableResId: Int? = R.drawable.memd_logo
    override val partnershipWidthResId: Int? = R.dimen.memd_logo_width

    override var responseClass = MeMDSSOUrlResponse::class.java
    override var menuType: MainMenu.Type? = MainMenu.Type.TELEHEALTH

}
