/*
 * Builds an expandable list where each life event category is a group header and its subcategories
 * are child rows, using an expandable recycler adapter library that maps flat positions to a group
 * and a child index. Header rows show the category name on a rounded background tinted with the
 * category's color code, and their arrow turns as the group opens or closes. Tapping a child row
 * hands that subcategory to the callback.
 */
package com.garsalio.balancebenefits.adapters.life_events

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterLifeEventsCategoryBinding
import com.garsalio.balancebenefits.databinding.AdapterLifeEventsSubcategoryBinding
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class LifeEventsAdapter(
    categories: List<ExpandableCategory>,
    val callback: ItemCallback
) :
    ExpandableRecyclerViewAdapter<LifeEventsAdapter.CategoryViewHolder, LifeEventsAdapter.SubcategoryViewHolder>(
        categories
    ) {
    /**
     * Pairs a category with its subcategories; the library gets the name as the group title and
     * the subcategories as children, while the category itself is kept for its name and color
     * code.
     */
    class ExpandableCategory(
        category:LifeEventCategory,
        items: List<LifeEventCategory>
    ) : ExpandableGroup<LifeEventCategory?>(category.name, items) {
        var category:LifeEventCategory
        init {
            this.category=category
        }
    }

    inner class CategoryViewHolder internal constructor(val binding: AdapterLifeEventsCategoryBinding) :
        GroupViewHolder(binding.root) {

        fun setCategory(expandableCategory: ExpandableCategory) {
            binding.title.setText(expandableCategory.category.name)

            binding.mainView.setBackgroundResource(R.drawable.life_events_category_rounded_corners_background)
            // Setting the resource first puts the rounded shape in place; the cast needs it to
            // load as a GradientDrawable, and parseColor throws IllegalArgumentException for a
            // code it cannot read, such as one without a leading #.
            val background = binding.mainView.background
            (background as GradientDrawable).setColor(Color.parseColor(expandableCategory.category.colorCode))
        }

        /**
         * Turns the arrow a quarter turn, to 90 degrees, while the group is open; collapse puts it
         * back to 0.
         */
        override fun expand() {
            binding.arrow.rotation = 90f
        }

        override fun collapse() {
            binding.arrow.rotation = 0f
        }


    }

    /**
     * Inner so the click listener can reach the adapter's callback.
     */
    inner class SubcategoryViewHolder internal constructor(val binding: AdapterLifeEventsSubcategoryBinding) :
        ChildViewHolder(binding.root) {

        fun setSubcategory(subcategory: LifeEventCategory) {
            binding.title.setText(subcategory.name)
            binding.mainView.setOnClickListener {
                callback.onLifeEventsCategoryClicked(subcategory)
            }
        }
    }
    interface ItemCallback{
        fun onLifeEventsCategoryClicked(category: LifeEventCategory)
    }
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            AdapterLifeEventsCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): SubcategoryViewHolder {
        return SubcategoryViewHolder(
            AdapterLifeEventsSubcategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindGroupViewHolder(
        holder: CategoryViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        // The cast holds because the constructor only accepts ExpandableCategory groups.
        holder.setCategory(group as ExpandableCategory)
    }

    override fun onBindChildViewHolder(
        holder: SubcategoryViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>, childIndex: Int
    ) {
        // Items are nullable through the group's type parameter, so a null entry would throw here
        // instead of binding.
        var subcat=(group as ExpandableCategory).items.get(childIndex)!!
        holder.setSubcategory(subcat)
    }

    companion object {
        private const val TAG = "LifeEventsAdapter"
    }
}
