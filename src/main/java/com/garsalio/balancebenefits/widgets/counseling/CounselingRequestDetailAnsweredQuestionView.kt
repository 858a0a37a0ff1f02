/*
 * Reuses the question item layout with its subtitle hidden, and adds one plain TextView to the
 * answers area to hold the answer. init builds that text view once. Either setQuestion overload
 * then rewrites only the two texts, so the view can be refilled with another question without
 * adding views.
 */
package com.garsalio.balancebenefits.widgets.counseling

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.CounselingRequestDetailQuestionItemBinding
import com.garsalio.balancebenefits.models.EAPQuestion

/**
 * A question of a sent counseling request, read-only: the title, then the answer that was given.
 */
class CounselingRequestDetailAnsweredQuestionView : LinearLayout {

    private lateinit var binding: CounselingRequestDetailQuestionItemBinding
    /**
     * Public so that callers can restyle the answer; it is assigned in init, before any
     * setQuestion call can run.
     */
    lateinit var answerTextView: TextView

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
        // The subtitle stays hidden, so only the title and the answer show.
        binding.questionSubtitleTextview.visibility = View.GONE

        answerTextView = TextView(context)
        answerTextView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        answerTextView.setTextColor(resources.getColor(android.R.color.black))
        // The font is loaded from the app's assets each time one of these views is built;
        // createFromAsset throws if the file is not there.
        answerTextView.typeface = Typeface.createFromAsset(resources.assets, "fonts/HelveticaNeue-Regular.ttf")
        // The dimension resource is read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled
        // a second time.
        answerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.counseling_request_detail_question_text_size))
        binding.answersLayout.addView(answerTextView)
    }

    /**
     * A numbered question: position 0 with the title "Age" shows "Q1. Age".
     */
    fun setQuestion(position: Int, question: EAPQuestion) {
        binding.questionTextview.text = "Q${position + 1}. ${question.title}"
        // A null answer leaves the answer text empty.
        answerTextView.text = question.answer
    }

    /**
     * A contact information entry, shown without a number.
     */
    fun setQuestion(question: EAPQuestion) {
        binding.questionTextview.text = question.title
        answerTextView.text = question.answer
    }
}
