/*
 * Recolors drawables: one sets the fill of gradient, shape or plain color drawables and only logs
 * for other types, and the other tints with the session colorTheme when one exists.
 */
package com.garsalio.balancebenefits.extensions

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import com.garsalio.balancebenefits.MyApplication

fun Drawable.overrideColor_Ext(colorInt: Int) {

    // mutate keeps the new color from spreading to other drawables that share this one's constant
    // state.
    when (val bgShape = mutate()) {
        is GradientDrawable -> bgShape.setColor(colorInt)
        is ShapeDrawable -> bgShape.paint.color = colorInt
        is ColorDrawable -> bgShape.color = colorInt
        else -> Log.d("Tag", "Not a valid background type")
    }
}

fun Drawable.applyTintThemeColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    setTint(colorTheme)
}
