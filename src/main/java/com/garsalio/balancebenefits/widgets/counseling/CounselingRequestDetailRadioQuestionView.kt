/*
 * Renders one counseling-request question as a numbered title above a single-choice list of
 * answers, and reports each selection to a callback. All three constructors go through init, which
 * inflates the item layout and places an empty RadioGroup in its answers container. setQuestion
 * then sets the title and appends one RadioButton per option, using the option index as the
 * button's view id. The nested listener turns the checked id back into an index into
 * question.options, so selections are reported only after setQuestion has run. enableAnswers can
 * switch the buttons on later if they were added disabled.
 */
package com.garsalio.balancebenefits.widgets.counseling

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.counseling.CounselingCreateRequestCallback
import com.garsalio.balancebenefits.databinding.CounselingRequestDetailQuestionItemBinding
import com.garsalio.balancebenefits.models.EAPQuestion

class CounselingRequestDetailRadioQuestionView : LinearLayout {
    companion object {
        val TAG = CounselingRequestDetailRadioQuestionView::class.java.simpleName
    }

    private lateinit var binding: CounselingRequestDetailQuestionItemBinding

    lateinit var answersRadioGroup: RadioGroup

    var answerViews: List<View>? = null

    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        binding = CounselingRequestDetailQuestionItemBinding.inflate(LayoutInflater.from(context), this, true)

        answersRadioGroup = RadioGroup(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        answersRadioGroup.layoutParams = params
        binding.answersLayout.addView(answersRadioGroup)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setQuestion(position: Int, question: EAPQuestion, isEnabled: Boolean, callback: CounselingCreateRequestCallback?) {
        // Position is zero-based, so position 0 gives "Q1" followed by a red asterisk; the string
        // is HTML and is parsed below.
        val questionTitle = "Q${position + 1} <font color='red'>*</font>. ${question.title}"
        // From API 24 the overload that takes a mode flag is used; older releases only offer the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.questionTextview.setText(Html.fromHtml(questionTitle, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            binding.questionTextview.setText(Html.fromHtml(questionTitle), TextView.BufferType.SPANNABLE)
        }

        val numAnswers = question.options.size
        for (i in 0 until numAnswers) {
            val radioButton = RadioButton(context)
            // The id equals the option index, which lets the listener look up the answer text by
            // checkedId. Buttons are added to whatever the group already holds.
            radioButton.id = i
            radioButton.text = question.options[i]
            radioButton.isEnabled = isEnabled
            radioButton.setTextColor(resources.getColor(android.R.color.black))
            radioButton.typeface = Typeface.createFromAsset(resources.assets, "fonts/HelveticaNeue-Regular.ttf")
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.counseling_checkbox_text_size))
            answersRadioGroup.addView(radioButton)
        }

        answersRadioGroup.setOnCheckedChangeListener(CustomCheckedChangeListener(position, question, callback))
    }

    fun enableAnswers() {
        val numAnswers = answersRadioGroup.childCount
        for (i in 0 until numAnswers) {
            answersRadioGroup.getChildAt(i).isEnabled = true
        }
    }

    /**
     * Keeps the position, question and callback given to setQuestion. With a null callback,
     * selections are simply ignored.
     */
    inner class CustomCheckedChangeListener(var position: Int, var question: EAPQuestion, var callback: CounselingCreateRequestCallback?): RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            callback?.onQuestionAnswered(position, question, question.options[checkedId])
        }
    }
}
