/*
 * Shows one required question from an EAPQuestion as a title above a single free-text EditText. It
 * reports every text change to an optional CounselingCreateRequestCallback. The EditText is built
 * and attached once during construction, and setQuestion then configures that same field. In
 * setQuestion, the title is written first, an optional phone-number formatter is attached, then
 * the stored answer is loaded, and finally the change listener is added.
 */
package com.garsalio.balancebenefits.widgets.counseling

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.counseling.CounselingCreateRequestCallback
import com.garsalio.balancebenefits.databinding.CounselingRequestDetailQuestionItemBinding
import com.garsalio.balancebenefits.models.EAPQuestion
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter

import java.lang.ref.WeakReference

class CounselingRequestDetailEditTextQuestionView : LinearLayout {

    private lateinit var binding: CounselingRequestDetailQuestionItemBinding
    /**
     * This field is created in init, which every constructor calls, so it is set before
     * setQuestion can run.
     */
    lateinit var answerEditText: EditText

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

        answerEditText = EditText(context)
        answerEditText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = UIUtils.dpToPx(context, 10)
        answerEditText.setPadding(padding, padding, padding, padding)
        answerEditText.setTextColor(resources.getColor(android.R.color.black))
        answerEditText.background = resources.getDrawable(R.drawable.edittext_background)
        answerEditText.typeface = Typeface.createFromAsset(resources.assets, "fonts/HelveticaNeue-Regular.ttf")
        answerEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.counseling_request_detail_question_text_size))
        binding.answersLayout.addView(answerEditText)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        val TAG = CounselingRequestDetailEditTextQuestionView::class.java.simpleName
    }

    fun setQuestion(
            position: Int, question: EAPQuestion,
            showQuestionNumber: Boolean,
            callback: CounselingCreateRequestCallback?
    ) {
        // When showQuestionNumber is true, position 0 gives "Q1 *. Title". When it is false, the
        // title comes first and the red asterisk follows it, with no number.
        val text = if (showQuestionNumber) {"Q${position + 1} <font color='red'>*</font>. ${question.title}"} else {"${question.title} <font color='red'>*</font>"}
        binding.questionTextview.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(text)
                }, TextView.BufferType.SPANNABLE)
        /* Phone Number Formatting */
        question.id?.let {
            // Only a question whose id is 13 gets the phone formatter and the phone input type.
            // The formatter is registered before the answer watcher, so it is called first on each
            // change.
            if (it == 13) {
                answerEditText.addTextChangedListener(UsPhoneNumberFormatter(WeakReference(answerEditText)))
                answerEditText.inputType = InputType.TYPE_CLASS_PHONE
            }
        }
        // The text is set before the answer watcher is added, so loading it here does not call the
        // callback.
        answerEditText.setText(question.answer)
        // The watcher is added on every setQuestion call, so calling it again on the same view
        // would report each change to every watcher added.
        answerEditText.addTextChangedListener(CustomTextWatcher(position, question, callback))
        /* Pre-filled answer */
        if (question.answer.isNotEmpty()) {
            // This second load runs after the watcher is attached, so a non-empty stored answer
            // such as "abc" is reported once as "abc". An empty answer is not reported.
            answerEditText.setText(question.answer)
        }
    }

    /**
     * Custom TextWatcher which listens changes in its onTextChanged
     */
    inner class CustomTextWatcher(private val position: Int, private val question: EAPQuestion, private val callback: CounselingCreateRequestCallback?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * The full current text is sent on every change, not just the characters that changed.
         * Typing "hi" reports "h" and then "hi".
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            callback?.onQuestionAnswered(position, question, s.toString())
        }

        override fun afterTextChanged(editable: Editable) {}
    }
}
