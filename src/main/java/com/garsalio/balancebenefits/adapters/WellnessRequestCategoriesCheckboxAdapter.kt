/*
 * Shows WellnessCategory rows, each with a checkbox image drawn from the category's isChecked
 * flag. Tapping a checkbox flips that flag on the shared categories object, redraws every row and
 * then reports the category to the CheckboxCallback. The caller keeps the same list reference, so
 * getSelectedCategories (or the selectedCategories property) reads the current checked state at
 * any time, in list order.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterWellnessRequestCheckboxCategoryBinding
import com.garsalio.balancebenefits.models.WellnessCategory

class WellnessRequestCategoriesCheckboxAdapter(
    private val context: Context,
    val categories: ArrayList<WellnessCategory>,
    val callback: CheckboxCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(val binding: AdapterWellnessRequestCheckboxCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Called after each tap, once the toggled isChecked value has already been stored.
     */
    interface CheckboxCallback {
        fun onCategorySelected(category: WellnessCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterWellnessRequestCheckboxCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]

        val myHolder = holder as MyViewHolder
        myHolder.binding.nameTextview.text = category.name
        myHolder.binding.nameTextview.letterSpacing = 0.25f

        myHolder.binding.checkboxImageview.setImageDrawable(
            if (category.isChecked) context.resources.getDrawable(R.drawable.blue_checkbox_selected)
            else context.resources.getDrawable(R.drawable.blue_checkbox_unselected)
        )

        // The click uses the position captured at bind time; because every toggle triggers a full
        // refresh, each listener is rebound with its current position.
        myHolder.binding.checkboxImageview.setOnClickListener {
            val cat = categories[position]
            cat.isChecked = !cat.isChecked
            categories[position] = cat

            // A full refresh rebinds all rows, so the checkbox images show the flipped flag.
            notifyDataSetChanged()

            callback.onCategorySelected(cat)
        }
    }

    fun getSelectedCategories(): ArrayList<WellnessCategory> {
        val list = ArrayList<WellnessCategory>()
        for (i in categories.indices) if (categories[i].isChecked) list.add(categories[i])

        return list
    }

    val selectedCategories: ArrayList<WellnessCategory>
        /**
         * The property getter would compile to the same JVM name as getSelectedCategories();
         * renaming it to selectedCategories avoids the signature clash.
         */
        @JvmName("selectedCategories") get() = getSelectedCategories()

    override fun getItemId(position: Int): Long {
        // Uses the category id as the stable id; a null id throws here.
        return categories[position].id!!.toLong()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
