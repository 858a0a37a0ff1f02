/*
 * Lists counseling requests in a RecyclerView, showing each request's creation date and provider
 * and flagging those with unread responses. The owner pushes data through setRequests, which swaps
 * the whole list and redraws every row. onBindViewHolder reads from that list by position. A tap
 * on a row hands the bound EAPRequest to the optional ItemCallback.
 */
package com.garsalio.balancebenefits.adapters.counseling_requests

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterCounselingRequestsBinding
import com.garsalio.balancebenefits.models.EAPRequest

class CounselingRequestsAdapter(private val mContext: Context, private val callback: ItemCallback?) :
    RecyclerView.Adapter<CounselingRequestsAdapter.MyViewHolder>() {

    /**
     * Holds only the binding most recently inflated; each view holder keeps its own binding, and
     * that is the one used when rows are bound.
     */
    private lateinit var binding: AdapterCounselingRequestsBinding
    private var requests: List<EAPRequest> = ArrayList()

    fun setRequests(requests: List<EAPRequest>) {
        this.requests = requests
        // No item diffing is done, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = AdapterCounselingRequestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val request = requests[position]
        holder.request = request
        holder.binding.requestTitleTextview.text = request.dateCreated
        // A null provider is passed to the string resource as N/A.
        holder.binding.requestProviderTextview.text = mContext.getString(R.string.counseling_provider, request.provider ?: "N/A")

        // Both tests reduce to a count above zero: a count of 2 marks the row unread with a tinted
        // background, while 0 marks it read with a white one.
        if (request.unreadResponseCount >= 0 && request.unreadResponseCount > 0) {
            holder.binding.requestUnreadReadIcon.isRead = false
            holder.binding.root.setBackgroundColor(Color.parseColor("#337AAEDE"))
        } else {
            holder.binding.requestUnreadReadIcon.isRead = true
            holder.binding.root.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        }

        holder.binding.root.setOnClickListener {
            callback?.onRequestClicked(request)
        }
    }

    override fun getItemId(i: Int): Long {
        return requests[i].id.toLong()
    }

    override fun getItemCount(): Int {
        return requests.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    inner class MyViewHolder(var binding: AdapterCounselingRequestsBinding, var callback: ItemCallback?) :
        RecyclerView.ViewHolder(binding.root) {

        var request: EAPRequest? = null

    }

    interface ItemCallback {
        fun onRequestClicked(request: EAPRequest)
    }

}
