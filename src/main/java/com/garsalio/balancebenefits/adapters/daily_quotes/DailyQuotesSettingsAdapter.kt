/*
 * Lets the user pick which daily quote categories to subscribe to, with a checkmark on each
 * subscribed row. Taps toggle a category's isSubscribed flag in allCategories, keeping the
 * selected count between one and three. The Listener is told of each change, then every row is
 * redrawn so checkmarks and click handlers reflect the new state. The count is recomputed from the
 * flags on each tap instead of being stored.
 */
package com.garsalio.balancebenefits.adapters.daily_quotes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsalio.balancebenefits.databinding.AdapterDailyQuotestSettingsBinding
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.models.DailyQuotesCategory
import androidx.recyclerview.widget.RecyclerView

/**
 * Silences the lint warning raised by the full-list notifyDataSetChanged calls below.
 */
@SuppressLint("NotifyDataSetChanged")
class DailyQuotesSettingsAdapter(
    private var allCategories: List<DailyQuotesCategory>,
    private val listener: Listener?
) : RecyclerView.Adapter<DailyQuotesSettingsAdapter.ViewHolder>() {

    private fun currentSelections() = allCategories.count { it.isSubscribed }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterDailyQuotestSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = allCategories.size

    inner class ViewHolder(private val binding: AdapterDailyQuotestSettingsBinding) : RecyclerView.ViewHolder(binding.container) {

        // At least one category needs to be selected
        private val minSelections = 1

        // Only 3 categories can be selected
        private val maxSelections = 3

        fun bind() {
            // Row data is looked up by the holder's current adapter position at bind time, not by
            // the position argument passed to onBindViewHolder.
            val category = allCategories[adapterPosition]
            binding.title.text = category.name
            binding.checkmark.visibility = if (category.isSubscribed) View.VISIBLE else View.GONE
            binding.checkmark.applyTintThemeColor()

            // A subscribed row unselects only while more than one is selected; a tap on an unselected
            // row selects it, only while fewer than three are selected. With three selected, tapping an
            // unselected row does nothing.
            binding.container.setOnClickListener {
                if (category.isSubscribed && currentSelections() > minSelections) {
                    // The listener is called before the flag flips, so within the callback the
                    // category still reads as it did before the tap.
                    listener?.onCategoryUnselected(category)
                    allCategories[adapterPosition].setIsSubscribed(false)
                    // Rebinding every row also replaces each row's click handler, so the next tap
                    // sees the updated count and flag.
                    notifyDataSetChanged()
                }
                else if (!category.isSubscribed && currentSelections() < maxSelections) {
                    listener?.onCategorySelected(category)
                    allCategories[adapterPosition].setIsSubscribed(true)
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface Listener {
        fun onCategorySelected(category: DailyQuotesCategory)
        fun onCategoryUnselected(category: DailyQuotesCategory)
    }
}
