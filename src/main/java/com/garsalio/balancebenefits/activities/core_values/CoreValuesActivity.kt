/*
 * Configures a base SSO screen for the core values menu entry, supplying its tracking screen name,
 * header and logo drawables, logo width dimension and the Class object for its SSO URL response
 * type.
 */
package com.garsalio.balancebenefits.activities.core_values

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.CoreValuesSSOUrlResponse

class CoreValuesActivity : BaseSSOActivity<CoreValuesSSOUrlResponse>() {

    override var trackingScreen = "CoreValues"
    override var headerDrawableResId = R.drawable.core_values_header
    override val partnershipDrawableResId = R.drawable.core_values_logo
    override val partnershipWidthResId = R.dimen.core_values_logo_width
    /**
     * The generic argument and this Class object name the same response type.
     */
    override var responseClass: Class<CoreValuesSSOUrlResponse> = CoreValuesSSOUrlResponse::class.java

    val menu = MainMenu.Type.CORE_VALUES
}
