/*
 * Inflates a layout showing an attachment's file name and sends taps on it to a ChatClickListener.
 * Every constructor goes through init, so the binding is ready before setAttachment runs. A later
 * setAttachment call overwrites both the shown name and the listener, since a view holds a single
 * click listener.
 */
package com.garsalio.balancebenefits.widgets.coaching

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garsalio.balancebenefits.adapters.coaching_request.ChatClickListener
import com.garsalio.balancebenefits.databinding.CoachingChatSenderAttachmentItemBinding
import com.garsalio.balancebenefits.models.Attachment

/**
 * One attachment under a sender chat bubble: an icon and the file name. A tap hands the
 * attachment to the click listener, which opens it.
 */
class CoachingChatSenderAttachmentItemView : LinearLayout {

    private lateinit var binding: CoachingChatSenderAttachmentItemBinding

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
        // The inflated layout is attached to this view, which becomes its parent.
        binding = CoachingChatSenderAttachmentItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAttachment(attachment: Attachment, clickListener: ChatClickListener) {
        binding.tvSenderAttachment.text = attachment.fileName
        // The attachment is captured in the lambda, so the listener always receives the attachment
        // passed in the latest call.
        binding.consLayoutSenderAttachment.setOnClickListener {
            clickListener.onAttachmentClicked(attachment)
        }
    }
}
