/*
 * Shows a small read/unread badge made of an icon and a label, inflated into this LinearLayout.
 * Assigning isRead swaps the icon, the label text and the label colour, then tints the icon from
 * the theme in either state.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.extensions.applyThemeTextColor

class ReadUnreadRequestViewIcon @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0

) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The setter only runs on assignment, so until isRead is set the badge shows the layout's own
     * defaults rather than the unread look.
     */
    var isRead: Boolean = false
        get() = field
        set(value) {
            field = value
            if (value) {
                findViewById<ImageView>(R.id.read_unread_imageview)
                    .setImageResource(R.drawable.request_read_icon_bg)
                findViewById<TextView>(R.id.read_unread_textview)
                    .setText(resources.getString(R.string.read))
                findViewById<TextView>(R.id.read_unread_textview)
                    .applyThemeTextColor()
            } else {
                findViewById<ImageView>(R.id.read_unread_imageview)
                    .setImageResource(R.drawable.request_unread_icon_bg)
                findViewById<TextView>(R.id.read_unread_textview)
                    .setText(resources.getString(R.string.unread))
                findViewById<TextView>(R.id.read_unread_textview)
                    .setTextColor(Color.WHITE)
            }

            // Applied after either branch, so both icons get the theme tint.
            findViewById<ImageView>(R.id.read_unread_imageview)
                .applyTintThemeColor()
        }

    init {
        // Attaching to this lets the lookups in the isRead setter find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_request_read_unread_icon, this, true)
    }
}
