/*
 * Draws a three-step progress bar for registration, configured only from XML attributes. The
 * single constructor inflates the binding, reads the selected step and paints the bar once.
 * selectStep sets a background, a text colour and clickability for each step, so earlier steps
 * read as done and later ones as pending.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.WidgetRegisterStepsBarBinding

class RegisterStepsBarWidget: LinearLayout {

    lateinit var binding: WidgetRegisterStepsBarBinding
    private var selectedStep = 0

    /**
     * Only a two-argument constructor exists, so the widget is built by inflation or with an
     * attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // This must run before the attributes are applied, since selectStep writes to binding.
        init(context)

        context.obtainStyledAttributes(attrs, R.styleable.RegisterStepsBarWidget, 0, 0).apply {
            // Reads index 0 of the styleable; a missing attribute defaults to step 1.
            selectedStep = this.getInt(0, 1)
            selectStep(selectedStep)
            recycle()
        }
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = WidgetRegisterStepsBarBinding.inflate(inflater)
        addView(binding.root)
    }

    /**
     * Steps before the current one are highlighted and clickable, the current one is highlighted
     * but not clickable, and later ones are grey. Example with 2: step 1 is highlighted and
     * clickable, step 2 is highlighted only, and step 3 is grey. Values outside 1 to 3 match no
     * branch and leave the inflated layout as it is. Only clickability is set here; no click
     * listeners are attached.
     */
    private fun selectStep(stepNumber: Int) {
        selectedStep = stepNumber
        when (stepNumber) {
            1 -> {
                binding.step1BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_selected_background_rounded_left)
                binding.step1Textview.setTextColor(resources.getColor(R.color.viking))
                binding.step1View.isClickable = false
                binding.step2BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_unselected_background)
                binding.step2Textview.setTextColor(resources.getColor(R.color.dusty_gray))
                binding.step2View.isClickable = false
                // Both the unselected and selected backgrounds of the last step use right-rounded
                // variants, matching the left-rounded first step.
                binding.step3BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_unselected_background_rounded_right)
                binding.step3Textview.setTextColor(resources.getColor(R.color.dusty_gray))
                binding.step3View.isClickable = false
            }
            2 -> {
                binding.step1BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_selected_background_rounded_left)
                binding.step1Textview.setTextColor(resources.getColor(R.color.viking))
                binding.step1View.isClickable = true
                binding.step2BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_selected_background)
                binding.step2Textview.setTextColor(resources.getColor(R.color.viking))
                binding.step2View.isClickable = false
                binding.step3BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_unselected_background_rounded_right)
                binding.step3Textview.setTextColor(resources.getColor(R.color.dusty_gray))
                binding.step3View.isClickable = false
            }
            3 -> {
                binding.step1BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_selected_background_rounded_left)
                binding.step1Textview.setTextColor(resources.getColor(R.color.viking))
                binding.step1View.isClickable = true
                binding.step2BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_selected_background)
                binding.step2Textview.setTextColor(resources.getColor(R.color.viking))
                binding.step2View.isClickable = true
                binding.step3BarView.background =
                    resources.getDrawable(R.drawable.register_steps_view_selected_background_rounded_right)
                binding.step3Textview.setTextColor(resources.getColor(R.color.viking))
                binding.step3View.isClickable = false
            }
        }
    }
}
