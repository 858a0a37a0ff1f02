package com.garsalio.balancebenefits.extensions

import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.TextView

// Plain-function forms of the theme extensions, for callers that pass the view or drawable as an
// argument. They live apart from the extensions because each would otherwise have the same JVM
// signature as its extension.

fun applyThemeBackgroundColor(button: Button) {
    button.applyThemeBackgroundColor()
}

fun applyThemeTextColor(textView: TextView) {
    textView.applyThemeTextColor()
}

fun applyTintThemeColor(drawable: Drawable) {
    drawable.applyTintThemeColor()
}
