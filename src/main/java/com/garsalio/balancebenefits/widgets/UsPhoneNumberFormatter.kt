package com.garsalio.balancebenefits.widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

/**
 * Formats the watched field as a US number while it is typed: "(555", "(555) 123",
 * "(555) 123-4567". Only the first ten digits are kept. Deleting a bracket, space or dash also
 * deletes the digit before it, so the backspace key never gets stuck on a formatting character.
 */
class UsPhoneNumberFormatter(private val editText: WeakReference<EditText>) : TextWatcher {

    private var isFormatting = false
    private var deletedFormattingCharAt = -1

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (isFormatting) return
        deletedFormattingCharAt = if (count == 1 && after == 0 && !s[start].isDigit()) start else -1
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (isFormatting) return

        var text = s.toString()
        val field = editText.get()
        var cursor = field?.selectionEnd ?: -1
        if (cursor < 0 || cursor > text.length) cursor = text.length

        if (deletedFormattingCharAt >= 0) {
            var i = minOf(deletedFormattingCharAt, text.length) - 1
            while (i >= 0 && !text[i].isDigit()) i--
            if (i >= 0) {
                text = text.removeRange(i, i + 1)
                cursor = i
            }
            deletedFormattingCharAt = -1
        }

        val digitsBeforeCursor = text.substring(0, minOf(cursor, text.length)).count { it.isDigit() }
        val digits = text.filter { it.isDigit() }.take(MAX_DIGITS)
        val formatted = format(digits)

        if (formatted != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, formatted)
            isFormatting = false
        }

        field?.let {
            val position = cursorPosition(formatted, minOf(digitsBeforeCursor, digits.length))
            if (position <= it.text.length) it.setSelection(position)
        }
    }

    private fun format(digits: String): String {
        return when {
            digits.isEmpty() -> ""
            digits.length <= 3 -> "($digits"
            digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
            else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
        }
    }

    /**
     * The index just after the given number of digits in the formatted text; after all of them
     * it is the end of the text.
     */
    private fun cursorPosition(formatted: String, digitCount: Int): Int {
        if (digitCount == 0) return if (formatted.isEmpty()) 0 else 1
        var seen = 0
        for (i in formatted.indices) {
            if (formatted[i].isDigit()) {
                seen++
                if (seen == digitCount) {
                    return if (seen == formatted.count { it.isDigit() }) formatted.length else i + 1
                }
            }
        }
        return formatted.length
    }

    companion object {
        private const val MAX_DIGITS = 10
    }
}
