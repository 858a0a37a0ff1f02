/*
 * Sets up the shared BaseSSOActivity flow for the LSI MeMD partnership by supplying constants
 * only. These are the tracking name, the header and partner logo drawables, the logo width, the
 * class the SSO URL response is parsed into, and the main menu type.
 */
package com.garsalio.balancebenefits.activities.lsi_memd

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.LSIMeMDSSOUrlResponse

class LSIMeMDActivity : BaseSSOActivity<LSIMeMDSSOUrlResponse>() {
    override var trackingScreen: String = "LSIMeMD"

    override var headerDrawableResId: Int = R.drawable.telehealth_header

    override val partnershipDrawableResId: Int = R.drawable.memd_logo

    override val partnershipWidthResId: Int = R.dimen.lsi_memd_logo_width

    override var responseClass: Class<LSIMeMDSSOUrlResponse> = LSIMeMDSSOUrlResponse::class.java

    override var menuType: MainMenu.Type? = MainMenu.Type.LSI_MEMD
}
