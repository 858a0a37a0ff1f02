/*
 * TextView helpers: one sets the text color from the session colorTheme, and another appends a
 * string colored entirely by a color resource.
 */
package com.garsalio.balancebenefits.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garsalio.balancebenefits.MyApplication

fun TextView.applyThemeTextColor() {
    val colorTheme = MyApplication.session?.colorTheme ?: return
    setTextColor(colorTheme)
}

/**
 * color is a color resource id resolved through the view's context, not a color int; null or empty
 * text appends nothing.
 */
fun TextView.append(string: String?, color: Int) {
    if (string.isNullOrEmpty()) return
    val spanString = SpannableString(string)
    spanString.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, color)),
        0,
        spanString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // This resolves to the member append(CharSequence), because members win over extensions, so it
    // does not recurse.
    this.append(spanString)
}
