/*
 * Lists life event categories as tappable rows and reports the tapped category through the
 * callback given at construction. Data arrives only through updateData, which replaces the list
 * and redraws every row.
 */
package com.garsalio.balancebenefits.adapters.dashboard.life_events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garsalio.balancebenefits.databinding.AdapterDashboardLifeEventEditorResultsBinding
import com.garsalio.balancebenefits.models.LifeEventCategory

class DashboardLifeEventEditorAdapter(
    val callback:ItemCallback
):RecyclerView.Adapter<DashboardLifeEventEditorAdapter.MyViewHolder>() {
    var categories:List<LifeEventCategory>
    init {
        // Starts empty, so getItemCount returns 0 and no rows show until updateData is called.
        categories= listOf()
    }
    class MyViewHolder(binding: AdapterDashboardLifeEventEditorResultsBinding):RecyclerView.ViewHolder(binding.containerView){
        var containerView:View=binding.containerView
        var titleTextView:TextView=binding.titleTextview
    }
    interface ItemCallback{
        fun onItemSelected(category: LifeEventCategory)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view=LayoutInflater.from(parent.context).let {
            AdapterDashboardLifeEventEditorResultsBinding.inflate(it, parent, false)
        }
        return MyViewHolder(view)
    }
    /**
     * Takes the list as given without copying; each call triggers a full rebind, with no per-item
     * change tracking.
     */
    fun updateData(categories:List<LifeEventCategory>)
    {
        this.categories=categories
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category=this.categories.get(position)
        holder.titleTextView.text=category.name
        // The listener captures the category bound at this position, so a recycled holder reports
        // its new category once rebound.
        holder.containerView.setOnClickListener {
            callback.onItemSelected(category)
        }
    }

    override fun getItemCount(): Int {
        return this.categories.size
    }

}
