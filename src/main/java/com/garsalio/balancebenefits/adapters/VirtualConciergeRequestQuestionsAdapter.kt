/*
 * Renders an editable questionnaire in which each question's type picks its row. Type 2 becomes a
 * radio group built from semicolon-separated choices, and any other type becomes a text field that
 * accepts numbers for type 1 and text otherwise. Answers are written straight back into the answer
 * field of the question objects in the list passed in, so the caller reads the results from that
 * same list. Listeners are built with the adapter position at bind time and index the list with
 * it. When autoSelectFirstItem is set, the row at position 0 takes focus, and a text field there
 * also opens the keyboard.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.databinding.AdapterVirtualConciergeRequestFieldQuestionBinding
import com.garsalio.balancebenefits.databinding.AdapterVirtualConciergeRequestRadioQuestionBinding
import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion
import com.garsalio.balancebenefits.utils.UIUtils

class VirtualConciergeRequestQuestionsAdapter(private val context: Context, val questions: ArrayList<VirtualConciergeRequestQuestion>, val autoSelectFirstItem: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * intValue matches the values stored in VirtualConciergeRequestQuestion.type, which also serve
     * as the adapter's view types.
     */
    enum class Type(var intValue: Int)  {
        FIELD_TEXT(0),
        FIELD_NUMBER(1),
        FIELD_RADIO(2)
    }

    /**
     * textWatcher remembers the watcher attached on the last bind so it can be detached before the
     * holder is rebound.
     */
    inner class FieldQuestionViewHolder(val binding: AdapterVirtualConciergeRequestFieldQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    inner class RadioQuestionViewHolder(val binding: AdapterVirtualConciergeRequestRadioQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The raw question type is the view type, so both onCreateViewHolder and onBindViewHolder
     * branch on the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return this.questions[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // The literal 2 is FIELD_RADIO.intValue. Every other type, including unknown ones, gets a
        // field row.
        if (viewType == 2) {
            val binding = AdapterVirtualConciergeRequestRadioQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = RadioQuestionViewHolder(binding)
        } else {
            val binding = AdapterVirtualConciergeRequestFieldQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = FieldQuestionViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question: VirtualConciergeRequestQuestion = this.questions[position]
        if (holder.itemViewType == Type.FIELD_RADIO.intValue) {
            holder as RadioQuestionViewHolder
            holder.binding.questionTextview.text = question.text
            // Old buttons are removed first because a recycled group still holds the previous
            // question's choices.
            holder.binding.questionRadioGroup.removeAllViews()
            // Splits on semicolons and trims the whitespace around them, so "Yes ; No;Maybe"
            // becomes ["Yes", "No", "Maybe"].
            val questionChoices: List<String> = question.choices.split(Regex("\\s*;\\s*"))
            for ((index, value) in questionChoices.withIndex()) {
                val radioButton = RadioButton(this.context)
                // Each button's id equals its index in questionChoices, which
                // RadioGroupCheckListener relies on to look up the chosen text.
                radioButton.id = index
                radioButton.text = value
                holder.binding.questionRadioGroup.addView(radioButton)
            }
            holder.binding.questionRadioGroup.setOnCheckedChangeListener(RadioGroupCheckListener(position, questionChoices))
            // The group's id is set to its position, which the nextFocusDownId of the row above
            // points to.
            holder.binding.questionRadioGroup.id = position
            if (position == 0 && this.autoSelectFirstItem)
                holder.binding.questionRadioGroup.requestFocus()
        } else {
            holder as FieldQuestionViewHolder
            holder.binding.questionTextview.text = question.text
            if (question.type == Type.FIELD_NUMBER.intValue)
                holder.binding.questionEdittext.inputType = InputType.TYPE_CLASS_NUMBER
            else
                holder.binding.questionEdittext.inputType = InputType.TYPE_CLASS_TEXT
            // The previous watcher must be removed before setText. Otherwise setText would fire it
            // and write this question's answer into the question the holder showed before.
            holder.textWatcher?.let { holder.binding.questionEdittext.removeTextChangedListener(it) }
            holder.binding.questionEdittext.setText(question.answer)
            // The new watcher is attached only after the text is set, so filling in the stored
            // answer does not trigger a write-back.
            val textWatcher = CustomTextWatcher(position)
            holder.binding.questionEdittext.addTextChangedListener(textWatcher)
            holder.textWatcher = textWatcher
            holder.binding.questionEdittext.id = position
            // Focus moves down to the view whose id is the next position, which is the next row's
            // field or radio group, since both take their position as id.
            holder.binding.questionEdittext.nextFocusDownId = position + 1
            // Only the row at position 0 takes focus, and only when autoSelectFirstItem is true.
            // Here the keyboard is also opened for it.
            if (position == 0 && this.autoSelectFirstItem) {
                holder.binding.questionEdittext.requestFocus()
                UIUtils.showKeyboard(this.context, holder.binding.questionEdittext, true)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return this.questions[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return this.questions.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Writes the field's full current text into the answer of the question at the bound position
     * after every edit.
     */
    private inner class CustomTextWatcher(val position: Int) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val question: VirtualConciergeRequestQuestion = this@VirtualConciergeRequestQuestionsAdapter.questions[this.position]
            question.answer = editable.toString()
            this@VirtualConciergeRequestQuestionsAdapter.questions[this.position] = question
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, changeCount: Int, textChangeCount: Int) {}
    }

    /**
     * Stores the chosen choice text as the answer of the question at questionPosition.
     */
    private inner class RadioGroupCheckListener(val questionPosition: Int, val questionChoices: List<String>)
        : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
            val question: VirtualConciergeRequestQuestion = this@VirtualConciergeRequestQuestionsAdapter.questions[this.questionPosition]
            // checkedRadioButtonId equals the button's index, so checking the second button (id 1)
            // stores questionChoices[1], e.g. "No" for "Yes;No".
            question.answer = this.questionChoices[radioGroup.checkedRadioButtonId]
            this@VirtualConciergeRequestQuestionsAdapter.questions[this.questionPosition] = question
        }
    }


}
