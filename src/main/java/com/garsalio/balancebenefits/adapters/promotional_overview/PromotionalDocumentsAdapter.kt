/*
 * Shows a list of `Attachment` entries as rows in a RecyclerView, each labelled with the
 * attachment's file name, and reports taps to the overview activity's callback. Assigning a new
 * list to `documents` refreshes every row; `onCreateViewHolder` inflates a row layout, and
 * `onBindViewHolder` fills it from the list by position.
 */
package com.garsalio.balancebenefits.adapters.promotional_overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.activities.promotional_overview.PromotionalOverviewActivity
import com.garsalio.balancebenefits.databinding.AdapterPromotionalDocumentsBinding
import com.garsalio.balancebenefits.models.Attachment

class PromotionalDocumentsAdapter(private val callback: PromotionalOverviewActivity.ItemCallback) : RecyclerView.Adapter<PromotionalDocumentsAdapter.MyViewHolder>() {
    var documents: ArrayList<Attachment> = arrayListOf()
        set(value) {
            field = value
            // A full refresh runs only when a whole new list is assigned, so adding to or removing
            // from the current list in place does not redraw the rows.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionalDocumentsAdapter.MyViewHolder {
        val binding = AdapterPromotionalDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: AdapterPromotionalDocumentsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PromotionalDocumentsAdapter.MyViewHolder, position: Int) {
        val attachment = documents[position]
        holder.binding.title.text = attachment.fileName
        /**
         * The lambda captures this position's attachment, and every bind replaces the listener, so
         * a recycled row reports the item it currently shows.
         */
        holder.binding.root.setOnClickListener {
            callback.onDocumentClicked(attachment)
        }
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    /**
     * The id is the row position, so row 2 gets id 2 whatever attachment sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
