/*
 * Builds a message compose footer: a text field whose content gates the send button, plus an
 * optional attachment row bound to attachmentUri. The text watcher recomputes the send button on
 * every edit. setAttachment keeps attachmentUri, the row visibility and the displayed file name in
 * step, and the remove button routes through it with null.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.garsalio.balancebenefits.databinding.LayoutMessagesFooterBinding
import com.garsalio.balancebenefits.utils.UriUtils

class MessagesFooterLayout : LinearLayout {

    lateinit var binding:LayoutMessagesFooterBinding
    /**
     * Assigning this directly skips the row update, while setAttachment keeps both in step.
     */
    var attachmentUri: Uri? = null

    private val fieldTextWatcher = object: TextWatcher{
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }
        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }
        override fun afterTextChanged(p0: Editable) {
            // Only plain spaces are stripped, so "  " disables send while a lone tab or newline
            // enables it. The state is not recomputed until the first edit.
            binding.sendButton.isEnabled = binding.footerMessage.text.toString()
                .replace(" ", "").isNotEmpty()
        }
    }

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
        val inflater = LayoutInflater.from(context)
        binding = LayoutMessagesFooterBinding.inflate(inflater)

        binding.footerMessage.addTextChangedListener(fieldTextWatcher)
        binding.attachmentAddedRemoveButton.setOnClickListener {
            setAttachment(null)
        }

        addView(binding.root)
    }

    fun setAttachment(uri: Uri?) {
        this.attachmentUri = uri
        if (uri != null){
            binding.attachmentAddedView.visibility = View.VISIBLE
            binding.attachmentName.text = UriUtils.getFileName(context, uri)
        }else{
            binding.attachmentAddedView.visibility = View.GONE
            binding.attachmentName.text = null
        }
    }

    fun setMessage(text: String?) {
        // Setting text fires the watcher, so the send button is re-evaluated.
        binding.footerMessage.setText(text)
    }
}
