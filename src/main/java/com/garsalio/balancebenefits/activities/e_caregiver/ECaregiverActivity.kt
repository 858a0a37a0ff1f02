/*
 * Sets up a BaseSSOActivity for one screen by overriding its tracking name, header and text
 * resources, partnership logo and logo width, response class and menu type. These are the values
 * the base class reads through the overrides.
 */
package com.garsalio.balancebenefits.activities.e_caregiver

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.ECaregiverSSOUrlResponse

class ECaregiverActivity : BaseSSOActivity<ECaregiverSSOUrlResponse>() {
    // Override
    override var trackingScreen = "ECaregiver"

    override var headerDrawableResId = R.drawable.e_caregiver_header

    override var textResId: Int = R.string.e_caregiver_text

    @DrawableRes
    override val partnershipDrawableResId = R.drawable.e_caregiver_logo

    @DimenRes
    override val partnershipWidthResId = R.dimen.e_caregiver_logo_width

    /**
     * The Class object is passed explicitly because the generic type argument is erased at
     * runtime.
     */
    override var responseClass = ECaregiverSSOUrlResponse::class.java

    override var menuType: MainMenu.Type? = MainMenu.Type.ECAREGIVER

    /**
     * This is a separate public property, not an override, and it holds a different type from
     * menuType.
     */
    val menu = MainMenu.Type.CORE_VALUES
}
