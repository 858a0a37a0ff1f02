package com.garsalio.balancebenefits.adapters.life_events

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsalio.balancebenefits.databinding.AdapterLifeEventsSearchBinding
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.garsalio.balancebenefits.models.LifeEventSubcategorySearchResult

class LifeEventsSearchAdapter(private val mContext: Context, private val clickListener: LifeEventsAdapter.ItemCallback) : RecyclerView.Adapter<LifeEventsSearchAdapter.ViewHolder>() {

    /**
     * This starts empty, so the list shows no rows until setSubcategories is called.
     */
    private var allSubcategories: ArrayList<LifeEventSubcategorySearchResult> = ArrayList()

    fun setSubcategories(subcategories: ArrayList<LifeEventSubcategorySearchResult>) {
        // The given list is kept by reference, and every row is rebound.
        allSubcategories = subcategories
        notifyDataSetChanged()
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): ViewHolder {
        // create a new view

        val binding = AdapterLifeEventsSearchBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val subcategory = allSubcategories[position]

        holder.binding.lifeEventsSearchTitleTextview.text = subcategory.name

        holder.binding.root.setOnClickListener {
            // A tapped search result is reported as a LifeEventCategory built from the
            // subcategory's id and name.
            clickListener.onLifeEventsCategoryClicked(LifeEventCategory(subcategory.id, subcategory.name))
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return allSubcategories.size
    }

    override fun getItemId(position: Int): Long {
        // Every result must have a non-null id, because !! throws on null.
        return allSubcategories[position].id!!.toLong()
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class ViewHolder(val binding: AdapterLifeEventsSearchBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        private val TAG = LifeEventsSearchAdapter::class.java.simpleName
    }
}
