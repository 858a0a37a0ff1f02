/*
 * Renders a question's title with a red asterisk through HTML, then inflates one checkbox row per
 * option into the answers area. optionBindings and checkedOptions are parallel lists that share
 * their indices with the options list, and updateCheckbox reads both at an index to pick the
 * ticked or unticked image. setQuestion clears both lists and the answers area before filling
 * them, so it can be called again for another question without leaving stale rows.
 */
package com.garsalio.balancebenefits.widgets.counseling

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.counseling.CounselingCreateRequestCallback
import com.garsalio.balancebenefits.databinding.CounselingCheckboxItemBinding
import com.garsalio.balancebenefits.databinding.CounselingRequestDetailQuestionItemBinding
import com.garsalio.balancebenefits.models.EAPQuestion

/**
 * A question answered by ticking any number of its options. Each tap reports the ticked options,
 * in the order of the options list, joined by ","; with none ticked the answer is empty.
 */
class CounselingRequestDetailCheckboxQuestionView : LinearLayout {
    companion object {
        val TAG = CounselingRequestDetailCheckboxQuestionView::class.java.simpleName
    }

    private lateinit var binding: CounselingRequestDetailQuestionItemBinding

    /**
     * Entry i is the row for options[i]; it must stay in step with checkedOptions.
     */
    private val optionBindings = ArrayList<CounselingCheckboxItemBinding>()
    private val checkedOptions = ArrayList<Boolean>()

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        binding = CounselingRequestDetailQuestionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setQuestion(position: Int, question: EAPQuestion, showQuestionNumber: Boolean, callback: CounselingCreateRequestCallback?) {
        // The same title forms as the text questions: "Q1 *. Title", or "Title *" without a number.
        val text = if (showQuestionNumber) {"Q${position + 1} <font color='red'>*</font>. ${question.title}"} else {"${question.title} <font color='red'>*</font>"}
        // The title is HTML so that the asterisk can be red. On N and later the form of fromHtml
        // that takes flags is used, and the one-argument form on older versions.
        binding.questionTextview.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(text)
                }, TextView.BufferType.SPANNABLE)

        // Clearing all three together keeps the indices aligned; without it, a second call would
        // append its rows after the first question's rows.
        binding.answersLayout.removeAllViews()
        optionBindings.clear()
        checkedOptions.clear()

        // A prefilled answer ticks the options it names.
        val prefilled = question.answer?.split(",")?.map { it.trim() } ?: emptyList()
        // With no options list the question shows no rows and never reports an answer.
        val options = question.options ?: emptyList<String>()
        for (i in options.indices) {
            val optionBinding = CounselingCheckboxItemBinding.inflate(LayoutInflater.from(context), binding.answersLayout, true)
            optionBinding.checkboxTextview.text = options[i]
            optionBindings.add(optionBinding)
            // The prefilled answer is split on commas and trimmed, so "A, B" ticks options "A" and
            // "B". An option whose own text contains a comma can never match a piece, so it starts
            // unticked.
            checkedOptions.add(prefilled.contains(options[i]))
            updateCheckbox(i)
            optionBinding.root.setOnClickListener {
                // The lambda captures i, so each row toggles only its own flag.
                checkedOptions[i] = !checkedOptions[i]
                updateCheckbox(i)
                // The answer is rebuilt from every flag in option order, not tap order: ticking C
                // and then A of [A, B, C] gives "A,C".
                val answer = options.filterIndexed { index, _ -> checkedOptions[index] }.joinToString(",")
                // With a null callback the ticks still change on screen, but nothing is reported.
                callback?.onQuestionAnswered(position, question, answer)
            }
        }
    }

    private fun updateCheckbox(index: Int) {
        optionBindings[index].checkboxImageview.setImageResource(
                if (checkedOptions[index]) R.drawable.checkbox_blue_on else R.drawable.checkbox_blue_off)
    }
}
