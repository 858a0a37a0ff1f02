/*
 * Inflates a layout that holds the file name, and passes taps on it to a ChatClickListener. All
 * three constructors inflate the same binding, so setAttachment can be called as soon as the view
 * exists. Calling it again replaces both the name and the click target, because a view keeps only
 * one click listener.
 */
package com.garsalio.balancebenefits.widgets.coaching

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garsalio.balancebenefits.adapters.coaching_request.ChatClickListener
import com.garsalio.balancebenefits.databinding.CoachingChatReceiverAttachmentItemBinding
import com.garsalio.balancebenefits.models.Attachment

/**
 * One attachment under a receiver chat bubble: an icon and the file name. A tap hands the
 * attachment to the click listener, which opens it.
 */
class CoachingChatReceiverAttachmentItemView : LinearLayout {

    private lateinit var binding: CoachingChatReceiverAttachmentItemBinding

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
        // Inflating with attachToRoot set to true makes the inflated layout a child of this view.
        binding = CoachingChatReceiverAttachmentItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAttachment(attachment: Attachment, clickListener: ChatClickListener) {
        binding.tvReceiverAttachment.text = attachment.fileName
        // The lambda captures this attachment, so a view that is reused reports the one that was
        // set most recently.
        binding.consLayoutReceiverAttachment.setOnClickListener {
            clickListener.onAttachmentClicked(attachment)
        }
    }
}
