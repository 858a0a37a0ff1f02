/*
 * Shows coaching requests as RecyclerView rows, one per EAPRequest. Each row has its creation
 * date, provider and read status, plus a matching read or unread icon. Row count and row data both
 * come from mList, the list given at construction, read by position. onCreateViewHolder inflates a
 * fresh binding per row, and onBindViewHolder fills it through ViewHolder.bind. Each row tap is
 * passed to the RecyclerViewClickListener with the row's position.
 */
package com.garsalio.balancebenefits.adapters.coaching_request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.ListItemCoachingRequestMyRequestBinding
import com.garsalio.balancebenefits.models.EAPRequest

class CoachingRequestMyRequestAdapter (private val clickListener: RecyclerViewClickListener, private val mList: List<EAPRequest>)
    : ListAdapter<EAPRequest, CoachingRequestMyRequestAdapter.ViewHolder>(MyDiffUtil) {

    companion object MyDiffUtil : DiffUtil.ItemCallback<EAPRequest>() {
        override fun areItemsTheSame(oldItem: EAPRequest, newItem: EAPRequest): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: EAPRequest, newItem: EAPRequest): Boolean {
            return oldItem.id == newItem.id
        }
    }

    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ListItemCoachingRequestMyRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener is set anew on every bind, so a reused row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener {
            clickListener.recyclerViewListClicked(it, position)
        }

        val request = mList[position]

        // sets the text to the textview from our itemHolder class
        holder.bind(request)
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // holds the list item
    class ViewHolder(private val binding: ListItemCoachingRequestMyRequestBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EAPRequest?) {
            binding.tvStartDate.text = item?.dateCreated
            // A null item and a null provider both show N/A.
            if(item?.provider == null){
                binding.tvProvider.text = "N/A"
            }else{
                binding.tvProvider.text = item.provider
            }
            binding.tvStatus.text = item?.readStatus
            // The match is case-sensitive because ignoreCase is false, and a null readStatus
            // compares unequal, so "Read" or null both get the unread icon.
            if(item?.readStatus.equals("read", false)){
                binding.ivStatus.setImageResource(R.drawable.ic_read)
            }else{
                binding.ivStatus.setImageResource(R.drawable.ic_unread)
            }
        }
    }
}
