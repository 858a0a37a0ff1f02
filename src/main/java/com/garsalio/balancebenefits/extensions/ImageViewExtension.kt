/*
 * Tints an ImageView's current drawable with the session colorTheme, and skips this when no theme
 * color is set.
 */
package com.garsalio.balancebenefits.extensions

import android.widget.ImageView
import com.garsalio.balancebenefits.MyApplication

fun ImageView.applyTintThemeColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    drawable.setTint(colorTheme)
}
