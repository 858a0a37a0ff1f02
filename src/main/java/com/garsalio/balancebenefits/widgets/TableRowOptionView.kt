/*
 * Shows one option row with an icon, a label and a count badge. The icon and label come from XML
 * attributes at construction and can be replaced through the setters afterwards.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.TablerowOptionBinding

class TableRowOptionView: LinearLayout {

    private var binding: TablerowOptionBinding? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)

        context.obtainStyledAttributes(attrs, R.styleable.TableRowOption, 0, 0).apply {
            // A missing icon attribute keeps the layout's icon, but a missing text attribute sets
            // the label to null.
            getDrawable(0)?.let { binding?.tableRowOptionIcon?.setImageDrawable(it) }
            binding?.tableRowOptionText?.text = getString(1)
            recycle()
        }
    }

    private fun init(context: Context?) {
        val inflater = LayoutInflater.from(context)
        // Inflated straight into this layout, so no separate addView is needed.
        binding = TablerowOptionBinding.inflate(inflater, this, true)
    }

    fun setImageURI(uri: Uri?) {
        binding?.tableRowOptionIcon?.setImageURI(uri)
    }

    fun setImageResource(resId: Int) {
        binding?.tableRowOptionIcon?.setImageResource(resId)
    }

    fun setText(text: String?) {
        binding?.tableRowOptionText?.text = text
    }

    fun showBadgeIfNeeded(badgeNumber: String, colorResId: Int) {
        // "3" shows the badge with that text, while "", "0" or "-1" hide it. Text that is not an
        // integer throws NumberFormatException.
        if (!TextUtils.isEmpty(badgeNumber) && badgeNumber.toInt() > 0) {
            binding?.tableRowOptionBadge?.visibility = VISIBLE
            binding?.tableRowOptionBadge?.text = badgeNumber

            // The badge background must be a GradientDrawable, or this cast throws.
            val background = binding?.tableRowOptionBadge?.background as GradientDrawable
            background.setColor(colorResId)
        }else {
            binding?.tableRowOptionBadge?.visibility = GONE
        }
    }
}
