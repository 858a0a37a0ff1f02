/*
 * Binds a list of RequestMessage objects to rows that show an avatar, a name, a date and time,
 * notes rendered from HTML, and one tappable view per attachment. setResponses swaps the whole
 * list and forces every row to rebind. Each bind clears and rebuilds the attachment container,
 * then fixes the container's height to its measured content height. Attachment taps go to the
 * optional ItemCallback, which is handed the Attachment object of the tapped view.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterRequestDetailsBinding
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.RequestMessage
import com.garsalio.balancebenefits.widgets.AttachmentLayout
import com.garsalio.balancebenefits.widgets.MyTagHandler
import com.facebook.drawee.generic.RoundingParams

/**
 * responses is a var so setResponses can swap it. mContext is used to build the AttachmentLayout
 * views, and a null callback means attachment taps do nothing.
 */
class RequestDetailsAdapter(
        private val mContext: Context,
        private var responses: ArrayList<out RequestMessage>,
        private val callback: ItemCallback?): RecyclerView.Adapter<RequestDetailsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: AdapterRequestDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the host screen to react when one of a message's attachment views is tapped.
     */
    interface ItemCallback {
        fun onAttachmentClicked(attachment: Attachment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterRequestDetailsBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Stores the given list by reference and redraws all rows, since notifyDataSetChanged gives no
     * per-item change information.
     */
    fun setResponses(responses: ArrayList<out RequestMessage>) {
        this.responses = responses
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val message = this.responses[position]
        // Only a non-null, non-empty URL is loaded into the drawee view, rounded as a circle. A
        // null or empty URL shows the placeholder drawable, which also clears any image left on a
        // recycled holder.
        if (message.avatarUrl != null && message.avatarUrl.isNotEmpty()) {
            val roundingParams: RoundingParams = RoundingParams.fromCornersRadius(5f)
            roundingParams.setRoundAsCircle(true)
            holder.binding.requestDetailsAvatar.hierarchy.roundingParams = roundingParams
            holder.binding.requestDetailsAvatar.setImageURI(message.avatarUrl)
        }
        else {
            holder.binding.requestDetailsAvatar.setImageResource(R.drawable.avatar_placeholder)
        }
        // The string template would print "null" for a missing first name, so the next line hides
        // the whole name view in that case.
        holder.binding.requestDetailsUsername.text = "${message.firstName} ${message.lastName}"
        holder.binding.requestDetailsUsername.visibility = if (message.firstName != null) View.VISIBLE else View.GONE
        holder.binding.requestDetailsDate.text = "${message.dateCreated} ${message.timeCreated}"
        // The notes are wrapped in a styled span and parsed by Html.fromHtml, with MyTagHandler
        // handling tags the framework parser does not know.
        val htmlColor: String = "<span style=\"color:#666666; font-family: avenir-book; font-size: 14\">${message.notes}</span>"
        val spannedText: Spanned = Html.fromHtml(htmlColor, null, MyTagHandler())
        holder.binding.requestDetailsText.text = spannedText
        // Holders are recycled, so without clearing, attachment views from a previously bound
        // message would pile up in this row.
        holder.binding.requestDetailsAttachmentView.removeAllViews()
        // A null attachments list leaves the container empty. Each click lambda captures its own
        // attachment, so every view reports the item it was built for.
        message.attachments?.forEach { attachment: Attachment ->
            val layout: AttachmentLayout = AttachmentLayout(this.mContext)
            layout.setName(attachment.fileName)
            layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layout.setOnClickListener {
                this.callback?.onAttachmentClicked(attachment)
            }
            holder.binding.requestDetailsAttachmentView.addView(layout)
        }
        // compute height of attachements
        holder.binding.requestDetailsAttachmentView.measure(0,0)
        holder.binding.requestDetailsAttachmentView.layoutParams.height = holder.binding.requestDetailsAttachmentView.measuredHeight
    }

    override fun getItemCount(): Int {
        return  this.responses.size
    }

    /**
     * The id is just the adapter position, so it follows the row's place in the list, not the
     * message.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
