/*
 * Inflates a generated binding into a LinearLayout that keeps itself square and shows a single
 * attachment name. Each constructor funnels into the same init step, so the binding exists before
 * any caller can set a name.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.garsalio.balancebenefits.databinding.AttachmentLayoutBinding

class AttachmentLayout: LinearLayout {

    private var binding: AttachmentLayoutBinding? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, then added below as the only child.
        binding = AttachmentLayoutBinding.inflate(inflater)

        addView(binding!!.root)
    }

    // The width spec is used for both dimensions, keeping the view square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    /**
     * A null name clears the label text.
     */
    fun setName(name: String?) {
        binding?.requestDetailsAttachmentName?.text = name
    }
}
