/*
 * Shows one required question from an EAPQuestion: a numbered title with a red asterisk and an
 * answer control added under it in the inflated layout's answersLayout. setQuestion picks the
 * control. A tap-to-open multi-select dialog is used when the question's type2 is "multiselection"
 * and a FragmentManager is available; otherwise a plain Spinner is used. Both controls send
 * answers to the optional CounselingCreateRequestCallback as a question index, the question and
 * the answer string. setQuestion adds a new control each time it runs, so it is meant to be called
 * once per view.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.counseling.CounselingCreateRequestCallback
import com.garsalio.balancebenefits.databinding.CounselingRequestDetailQuestionItemBinding
import com.garsalio.balancebenefits.models.EAPQuestion
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.utils.UIUtils
import com.github.hamzaahmedkhan.spinnerdialog.callbacks.OnSpinnerOKPressedListener
import com.github.hamzaahmedkhan.spinnerdialog.enums.SpinnerSelectionType
import com.github.hamzaahmedkhan.spinnerdialog.models.SpinnerModel
import com.github.hamzaahmedkhan.spinnerdialog.ui.SpinnerDialogFragment

class CounselingRequestDetailDropdownQuestionView : LinearLayout {

    private lateinit var binding: CounselingRequestDetailQuestionItemBinding

    constructor(context: Context) : super(context) {
        binding = CounselingRequestDetailQuestionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CounselingRequestDetailQuestionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = CounselingRequestDetailQuestionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only delegates to LinearLayout, so measuring is unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        val TAG = CounselingRequestDetailDropdownQuestionView::class.java.simpleName
    }

    /**
     * The position is zero-based and only shown plus one, so position 0 is titled "Q1". The same
     * position is passed back unchanged in every onQuestionAnswered call from this view.
     */
    fun setQuestion(
            position: Int, question: EAPQuestion, callback: CounselingCreateRequestCallback?,
            fragmentManager: FragmentManager?
    ) {
        // The title is HTML so the asterisk can be coloured. For position 2 and title "Age" it
        // reads "Q3 *. Age", with the asterisk in red.
        val text = "Q${position + 1} <font color='red'>*</font>. ${question.title}"
        binding.questionTextview.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(text)
                }, TextView.BufferType.SPANNABLE)

        // A null fragmentManager makes even a "multiselection" question fall back to the
        // single-choice Spinner, because the dialog cannot be shown without one.
        if("multiselection" == question.type2 && fragmentManager != null) {
            addMultiselectionSpinner(position, question, callback, fragmentManager)
        } else {
            addSingleSelectionSpinner(position, question, callback)
        }

        // The subtitle is shown only when the id equals 3. It is hidden for any other id and when
        // the id is null.
        question.id?.let {
            binding.questionSubtitleTextview.visibility = if (it == 3) View.VISIBLE else View.GONE
        } ?: run {binding.questionSubtitleTextview.visibility = View.GONE}
    }

    private fun addMultiselectionSpinner(
            position: Int,
            question: EAPQuestion,
            callback: CounselingCreateRequestCallback?,
            fragmentManager: FragmentManager
    ) {
        val spinnerModels = ArrayList<SpinnerModel>()
        // Each option's index in question.options becomes its SpinnerModel id, so ids run 0, 1, 2…
        // in list order.
        question.options.withIndex().forEach {
            val spinnerModel = SpinnerModel(it.value)
            spinnerModel.id = it.index
            spinnerModels.add(spinnerModel)
        }
        val context = context
        val editText = EditText(context)
        editText.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = UIUtils.dpToPx(context, 10)
        editText.setPadding(padding, padding, padding, padding)
        editText.setTextColor(resources.getColor(android.R.color.black))
        editText.background = resources.getDrawable(R.drawable.edittext_background)
        editText.typeface = Typeface.createFromAsset(resources.assets, "fonts/HelveticaNeue-Regular.ttf")
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.counseling_request_detail_question_text_size))
        // With focus disabled, tapping never opens the keyboard. The click listener below opens
        // the dialog instead, and the field only displays the chosen text.
        editText.isFocusable = false
        val spinnerDialogFragment = SpinnerDialogFragment.newInstance(SpinnerSelectionType.MULTI_SELECTION,
                question.title,
                context.getString(R.string.counseling_question_subtitle_text),
                spinnerModels,
                object : OnSpinnerOKPressedListener {
                    override fun onSingleSelection(spinnerModel: SpinnerModel, selectedPosition: Int) {
                        editText.setText(spinnerModel.text)
                        callback?.onQuestionAnswered(position, question, spinnerModel.text)
                    }

                    // The selected texts are joined twice with different separators. For
                    // selections "A" and "B", the field shows "A, B" but the callback receives
                    // "A,B" with no space.
                    override fun onMultiSelection(spinnerModels: MutableList<SpinnerModel>, selectedPosition: Int) {
                        val list = ArrayList<String>()
                        spinnerModels.forEach {
                            list.add(it.text)
                        }
                        editText.setText(list.joinToString(", "))
                        callback?.onQuestionAnswered(position, question, list.joinToString(","))

                    }
                },
                0
        )
        // The dialog takes its theme colour from the counseling menu type and hides its search
        // bar.
        spinnerDialogFragment.themeColorResId = MainMenu.Type.COUNSELING.color
        spinnerDialogFragment.showSearchBar = false
        // The same dialog fragment instance is reused for every tap.
        editText.setOnClickListener {
            spinnerDialogFragment.show(fragmentManager, "SpinnerDialogFragmentMulti")
        }
        binding.answersLayout.addView(editText)
    }

    private fun addSingleSelectionSpinner(
            position: Int,
            question: EAPQuestion,
            callback: CounselingCreateRequestCallback?
    ) {
        val context = context
        val spinner = Spinner(context)
        spinner.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        spinner.background = resources.getDrawable(R.drawable.edittext_background)
        binding.answersLayout.addView(spinner)
        // This inserts a blank entry at index 0 of question.options itself, not a copy, so the
        // Spinner starts on an empty choice. Because it changes the question, the blank stays in
        // its options afterwards.
        question.options.add(0, "")
        spinner.adapter = ArrayAdapter<String>(context, R.layout.spinner_item, question.options)
        // Adapter positions line up with question.options, which now includes the blank at 0.
        // Picking that entry reports an empty string.
        spinner.onItemSelectedListener = CustomItemSelectedListener(position, question, callback)
    }

    /**
     * Custom AdapterView.OnItemSelectedListener
     */
    inner class CustomItemSelectedListener(private val questionPosition: Int, private val question: EAPQuestion, private val callback: CounselingCreateRequestCallback?) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The Spinner's own position argument indexes the options list. With options ["",
            // "Yes", "No"], position 2 reports "No".
            callback?.onQuestionAnswered(questionPosition, question, question.options[position])
        }

        /**
         * No answer is sent when the selection is cleared, so the callback keeps the last answer
         * it received.
         */
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
}
