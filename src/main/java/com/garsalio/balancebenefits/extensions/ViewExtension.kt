/*
 * Sets any View's background to the session colorTheme, and does nothing when no theme color is
 * present.
 */
package com.garsalio.balancebenefits.extensions

import android.view.View
import com.garsalio.balancebenefits.MyApplication

fun View.applyThemeBackgroundColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    setBackgroundColor(colorTheme)
}
