package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.BenefitNotificationItemBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.extensions.applyThemeTextColor
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.BenefitNotification
import com.garsalio.balancebenefits.models.BenefitNotificationAttachment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One card of the benefit notifications list: title, dates, the HTML description, the related
 * benefit plan, the attachments and, for notifications that ask for it, an acknowledge button.
 * Taps go to the ItemCallback.
 */
class BenefitNotificationView : LinearLayout {

    interface ItemCallback {
        fun onAttachmentClicked(attachment: BenefitNotificationAttachment)
        fun onBenefitPlanClicked(benefit: Benefit)
        fun onAckButtonClicked(position: Int, notification: BenefitNotification)
    }

    private lateinit var binding: BenefitNotificationItemBinding
    private var callback: ItemCallback? = null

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
        orientation = VERTICAL
        binding = BenefitNotificationItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.benefitNotificationIconImageview.setImageResource(R.drawable.menu_benefit_notifications)
        binding.benefitNotificationAttachmentImageview.setImageResource(R.drawable.benefit_benefit_related_documents_icon)
    }

    fun setCallback(callback: ItemCallback?) {
        this.callback = callback
    }

    /**
     * Called again after an acknowledgement, so every view is set on each call.
     */
    fun setBenefitNotification(position: Int, notification: BenefitNotification) {
        binding.benefitNotificationIconImageview.applyTintThemeColor()
        binding.benefitNotificationTitleTextview.text = notification.title

        setOptionalText(binding.benefitNotificationDateTextview, notification.sendDate, R.string.benefit_notification_sent_on)
        setOptionalText(binding.benefitNotificationExpirationDateTextview, notification.expirationDate, R.string.benefit_notification_valid_till)

        binding.benefitNotificationDescriptionWebview.loadDataWithBaseURL(null,
            notification.description ?: "", "text/html", "UTF-8", null)

        // The plan row opens the benefit details, built from the plan fields of the notification.
        val benefitPlanId = notification.benefitPlanId
        if (benefitPlanId != null && benefitPlanId > 0 && !notification.benefitPlanName.isNullOrEmpty()) {
            binding.benefitNotificationBenefitPlanTextview.visibility = View.VISIBLE
            binding.benefitNotificationBenefitPlanTextview.text = notification.benefitPlanName
            binding.benefitNotificationBenefitPlanTextview.applyThemeTextColor()
            binding.benefitNotificationBenefitPlanTextview.setOnClickListener {
                callback?.onBenefitPlanClicked(Benefit(benefitPlanId, notification.benefitPlanName, notification.benefitPlanImageUrl))
            }
        } else {
            binding.benefitNotificationBenefitPlanTextview.visibility = View.GONE
        }

        setAttachments(notification.attachments)

        // Only notifications that ask for an acknowledgement show the button; once acknowledged it
        // stays, disabled, as a record.
        if (notification.acknowledgementStatus == true) {
            binding.benefitNotificationAckButton.visibility = View.VISIBLE
            if (notification.hasContentAcknowledged == true) {
                binding.benefitNotificationAckButton.setText(R.string.benefit_notification_acknowledged)
                binding.benefitNotificationAckButton.isEnabled = false
                binding.benefitNotificationAckButton.setOnClickListener(null)
            } else {
                binding.benefitNotificationAckButton.setText(R.string.benefit_notification_acknowledge)
                binding.benefitNotificationAckButton.isEnabled = true
                binding.benefitNotificationAckButton.applyThemeBackgroundColor()
                binding.benefitNotificationAckButton.setOnClickListener {
                    callback?.onAckButtonClicked(position, notification)
                }
            }
        } else {
            binding.benefitNotificationAckButton.visibility = View.GONE
        }
    }

    /**
     * Dates come as yyyy-MM-ddTHH:mm:ss and are shown as MM/dd/yyyy, as the request screens show
     * theirs; anything else is shown as it came.
     */
    private fun setOptionalText(textView: TextView, value: String?, formatResId: Int) {
        if (value.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            val date = try {
                SimpleDateFormat("MM/dd/yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(value)!!)
            } catch (e: ParseException) {
                value
            }
            textView.text = resources.getString(formatResId, date)
        }
    }

    /**
     * The first attachment fills the bound row; any further ones get a row of their own below it.
     */
    private fun setAttachments(attachments: List<BenefitNotificationAttachment>?) {
        val container = binding.benefitNotificationAttachmentView
        for (i in container.childCount - 1 downTo 0) {
            val child = container.getChildAt(i)
            if (child.tag == EXTRA_ATTACHMENT_TAG) container.removeViewAt(i)
        }
        if (attachments.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE

        val first = attachments[0]
        binding.benefitNotificationAttachmentImageview.applyTintThemeColor()
        binding.benefitNotificationAttachmentTextview.text = first.fileName
        binding.benefitNotificationAttachmentTextview.applyThemeTextColor()
        binding.benefitNotificationAttachmentImageview.setOnClickListener { callback?.onAttachmentClicked(first) }
        binding.benefitNotificationAttachmentTextview.setOnClickListener { callback?.onAttachmentClicked(first) }

        for (i in 1 until attachments.size) {
            val attachment = attachments[i]
            val row = TextView(context)
            row.tag = EXTRA_ATTACHMENT_TAG
            row.text = attachment.fileName
            row.applyThemeTextColor()
            row.setOnClickListener { callback?.onAttachmentClicked(attachment) }
            container.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        private const val EXTRA_ATTACHMENT_TAG = "extra_attachment_row"
    }
}
