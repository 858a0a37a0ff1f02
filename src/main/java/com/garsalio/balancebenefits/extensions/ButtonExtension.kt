/*
 * Recolors a Button from the session colorTheme: the background becomes an enabled-state color
 * list, the text takes the theme color, or the stroke of a GradientDrawable background is set.
 * Each function does nothing when there is no session or theme color.
 */
package com.garsalio.balancebenefits.extensions

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.widget.Button
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R

fun Button.applyThemeBackgroundColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    val stateListDrawable = StateListDrawable()
    stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(colorTheme))
    // The empty state set matches every state, so it must come after the enabled entry; disabled
    // buttons then show french_gray.
    stateListDrawable.addState(intArrayOf(), ColorDrawable(resources.getColor(R.color.french_gray, null)))
    background = stateListDrawable
}

fun Button.applyThemeTextColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    setTextColor(colorTheme)
}

fun Button.applyStrokeColor(width: Int) {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    (background as GradientDrawable).setStroke(width, colorTheme)
}
