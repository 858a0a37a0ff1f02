/*
 * Sets a ConstraintLayout's background to the session colorTheme, and does nothing when no session
 * or theme color exists.
 */
package com.garsalio.balancebenefits.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import com.garsalio.balancebenefits.MyApplication

fun ConstraintLayout.applyThemeBackgroundColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    setBackgroundColor(colorTheme)
}
