/*
 * Builds a pill-shaped button from an inflated layout: a rounded background filled with the given
 * colour, a white icon, a white caption and a raised elevation that casts a shadow. Both
 * constructors end in init; the one used from XML has no colour argument, so it falls back to the
 * accent colour.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.TutorialFloatingButtonItemBinding
import com.garsalio.balancebenefits.utils.UIUtils

/**
 * The round "tutorial" button that BaseAppCompatActivity pins to the bottom right corner of a
 * screen, in the colour of that screen's menu.
 */
class TutorialFloatingButtonItem : LinearLayout {

    private lateinit var binding: TutorialFloatingButtonItemBinding

    constructor(context: Context, color: Int) : super(context) {
        init(context, color)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, context.resources.getColor(R.color.colorAccent))
    }

    private fun init(context: Context, color: Int) {
        binding = TutorialFloatingButtonItemBinding.inflate(LayoutInflater.from(context), this, true)

        val background = GradientDrawable()
        background.cornerRadius = UIUtils.dpToPx(context, 24).toFloat()
        // The colour is set on a GradientDrawable rather than as a plain background colour so that
        // the corners can be rounded.
        background.setColor(color)
        binding.containerLayout.background = background
        val padding = UIUtils.dpToPx(context, 10)
        // Padding is set in code after the background is replaced, giving 10 dp of space on each
        // side of the icon and caption.
        binding.containerLayout.setPadding(padding, padding, padding, padding)

        binding.image.setImageResource(R.drawable.info_blue_icon)
        // The icon is tinted white whatever its own colours, so it matches the white caption on
        // the coloured background.
        binding.image.setColorFilter(Color.WHITE)
        binding.title.setText(R.string.tutorial_floating_button_title)
        binding.title.setTextColor(Color.WHITE)
        // Elevation lifts the button above the content beneath it and makes the platform draw its
        // shadow.
        elevation = UIUtils.dpToPx(context, 6).toFloat()
    }
}
