/*
 * Shows a list of Request summaries: a title built from the request id, the reason, the submission
 * date, a read or unread marker with a matching row background, and an attachment view shown only
 * when the request has an attachment. setRequests replaces the list and rebinds every row. A tap
 * on the row calls onRequestClicked with its Request. A tap on the attachment view calls
 * onAttachmentClicked with the request's attachmentId.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterRequestsBinding
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.extensions.applyThemeTextColor
import com.garsalio.balancebenefits.models.Request

/**
 * requests is a var so setRequests can replace it, and mContext resolves the string resources used
 * in binding.
 */
class RequestsAdapter(
        private val mContext: Context,
        private var requests: ArrayList<Request>,
        private val callback: ItemCallback?
) : RecyclerView.Adapter<RequestsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: AdapterRequestsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks to the host screen. Rows pass the whole Request, and the attachment view passes
     * only the attachment id.
     */
    interface ItemCallback {
        fun onCreateNewRequestClicked()
        fun onRequestClicked(request: Request)
        fun onAttachmentClicked(attachmentId: Int)
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    fun setRequests(requests: ArrayList<Request>) {
        this.requests = requests
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val request: Request = this.requests[position]
        // The request id is passed as the format argument of the R.string.request resource.
        holder.binding.requestTitleTextview.text = mContext.getString(R.string.request, request.id)
        holder.binding.requestReasonTextview.text = request.reason
        // The "submitted on" label and the date are joined as "label: date".
        holder.binding.requestSubmissionDateTextview.text = "${mContext.getText(R.string.submitted_on)}: ${request.dateCreated}"
        // A request counts as unread only when its count is positive. Both branches set the icon
        // and the background, because a recycled row would otherwise keep the previous request's
        // highlight.
        if (request.unreadResponseCount >= 0 && request.unreadResponseCount > 0) {
            holder.binding.requestUnreadReadIcon.isRead = false
            holder.binding.root.setBackgroundColor(Color.parseColor("#337AAEDE"))
        }
        else {
            holder.binding.requestUnreadReadIcon.isRead = true
            holder.binding.root.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        }
        // An attachmentId of zero or below hides the attachment view entirely.
        if (request.attachmentId > 0) {
            holder.binding.requestAttachmentView.visibility = View.VISIBLE
        }
        else {
            holder.binding.requestAttachmentView.visibility = View.GONE
        }
        // The listener is replaced on every bind so it captures the request now shown, not one
        // from an earlier bind.
        holder.binding.root.setOnClickListener {
            this.callback?.onRequestClicked(request)
        }
        // Theme colouring is reapplied to the attachment icon and its label on every bind.
        val imageViewDrawable = holder.binding.requestAttachmentImageview.drawable
        imageViewDrawable.applyTintThemeColor()
        holder.binding.requestAttachmentTextview.applyThemeTextColor()
        holder.binding.requestAttachmentView.setOnClickListener {
            this.callback?.onAttachmentClicked(request.attachmentId)
        }
    }

    /**
     * Uses the request's id, so a request keeps the same item id wherever it sits in the list.
     */
    override fun getItemId(position: Int): Long {
        return requests[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return this.requests.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
