/*
 * Shows a read-only list of category names in a RecyclerView, one row per string, with each row's
 * checkmark image tinted through applyTintThemeColor on every bind.
 */
package com.garsalio.balancebenefits.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.databinding.AdapterWellnessInfoCategoriesBinding
import com.garsalio.balancebenefits.extensions.applyTintThemeColor

class WellnessInfoCategoriesAdapter(categories: ArrayList<String>?) : RecyclerView.Adapter<WellnessInfoCategoriesAdapter.MyViewHolder>() {

    /**
     * A null list is swapped for an empty one, so getItemCount returns 0 instead of failing on a
     * missing list.
     */
    private val categories: ArrayList<String> = categories ?: ArrayList<String>()

    inner class MyViewHolder(val binding: AdapterWellnessInfoCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(AdapterWellnessInfoCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val cat = categories[position]
        holder.binding.categoryName.text = cat
        val drawable = holder.binding.checkmarkImageview.drawable
        drawable.applyTintThemeColor()
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the string hash, so duplicate names share an id; RecyclerView only uses
        // these ids when stable ids are turned on.
        return categories[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return categories.count()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
