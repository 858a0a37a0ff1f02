/*
 * Shows financial-planning categories in a RecyclerView as rows with a label and a checkbox image.
 * A null category list becomes empty. The checked state comes from a separate selectedCategories
 * list, which only updateSelectedCategories replaces. Tapping a row does not toggle anything
 * itself; it passes the category to the listener, and the checkbox changes only when a new
 * selection is pushed back in.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterFinancialPlanningCategoriesBinding
import com.garsalio.balancebenefits.models.FinancialPlanningCategory

class FinancialPlanningCategoriesAdapter(
    private val context: Context,
    categories: List<FinancialPlanningCategory>?,
    private val listener: OnItemClickListener
) :
    RecyclerView.Adapter<FinancialPlanningCategoriesAdapter.MyViewHolder>() {
    private val categories: List<FinancialPlanningCategory>
    /**
     * Starts empty, so every box shows unchecked until the first updateSelectedCategories call.
     */
    private var selectedCategories: List<FinancialPlanningCategory> = ArrayList()

    init {
        this.categories = categories ?: ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterFinancialPlanningCategoriesBinding.inflate(LayoutInflater.from(context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val currentCategory = categories[position]

        holder.binding.categoryTextview.letterSpacing = 0.25f
        // contains depends on FinancialPlanningCategory equality, so a selected item must be equal
        // to the row's category, not merely share its name.
        holder.binding.checkboxImageview
            .setImageDrawable(
                if (selectedCategories.contains(currentCategory)) context.resources
                    .getDrawable(R.drawable.checkbox_blue_on)
                else
                    context.resources.getDrawable(R.drawable.checkbox_blue_off)
            )

        holder.binding.categoryTextview.text = currentCategory.categoryName

        // The listener is reset on each bind, so a recycled row reports the category it currently
        // shows.
        holder.itemView.setOnClickListener {
            listener.onCategoryClicked(currentCategory)
        }
    }

    override fun getItemId(position: Int): Long {
        // The id comes from categoryId, and !! throws if a category has no id.
        return categories[position].categoryId!!.toLong()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Keeps the caller's list reference rather than copying it. notifyDataSetChanged then rebinds
     * every row so each checkbox matches the new selection.
     */
    fun updateSelectedCategories(categories: List<FinancialPlanningCategory>) {
        selectedCategories = categories
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: AdapterFinancialPlanningCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onCategoryClicked(category: FinancialPlanningCategory)
    }
}
