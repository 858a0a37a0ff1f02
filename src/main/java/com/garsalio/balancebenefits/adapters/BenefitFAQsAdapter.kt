/*
 * Backs a two-level expandable list of benefit plans that serves as a FAQ filter, with a "my
 * benefits" group at position 0 and an optional "available benefits" group at position 1. The list
 * widget pulls group and child rows through the adapter callbacks, and every lookup goes through a
 * `when` on the group position. Taps are expected to reach selectBenefit, which updates the
 * per-group selection lists and calls notifyDataSetChanged so that child rows redraw their
 * checkmarks. Expanded state is tracked separately through addExpandedGroup and
 * removeExpandedGroup, which the owner must call so that getGroupView can rotate the arrows.
 * getSelectedPlanIds then gathers the chosen ids from both groups.
 */
package com.garsalio.balancebenefits.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.appcompat.app.AppCompatActivity

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterBenefitFaqsChildRowBinding
import com.garsalio.balancebenefits.databinding.AdapterBenefitFaqsTitleBinding
import com.garsalio.balancebenefits.extensions.applyTintThemeColor
import com.garsalio.balancebenefits.models.FAQBenefit

class BenefitFAQsAdapter(activity: AppCompatActivity, myBenefits: List<FAQBenefit>, availableBenefits: List<FAQBenefit>) :
    BaseExpandableListAdapter() {

    var activity: AppCompatActivity

    var myBenefits: List<FAQBenefit> = listOf()
    var availableBenefits: List<FAQBenefit> = listOf()

    /**
     * Selections are kept per group, and selectBenefit replaces these lists outright when the
     * "all" entry is chosen, so a caller holding an older list reference will not see later
     * selections.
     */
    var selectedMyBenefitFAQs: MutableList<FAQBenefit> = mutableListOf()
    var selectedAvailableBenefitFAQs: MutableList<FAQBenefit> = mutableListOf()

    /**
     * Holds group positions, not ids, with at most one entry per position because addExpandedGroup
     * skips duplicates.
     */
    var expandedGroups = ArrayList<Int>()

    init {
        this.activity = activity
        this.myBenefits = myBenefits
        this.availableBenefits = availableBenefits
    }

    class GroupViewHolder(val binding: AdapterBenefitFaqsTitleBinding)

    class ChildViewHolder(val binding: AdapterBenefitFaqsChildRowBinding) {
        init {
            // The tint is applied once per holder, when the row is first inflated, not on each
            // bind.
            applyTintThemeColor(binding.checkmark.drawable)
        }
    }

    fun addExpandedGroup(expandedGroup: Int) {
        if (!expandedGroups.contains(expandedGroup)) {
            expandedGroups.add(expandedGroup)
        }
    }

    fun removeExpandedGroup(expandedGroup: Int) {
        if (expandedGroups.contains(expandedGroup)) {
            // The stored value is found with indexOf and then removed by index, so a group
            // position such as 1 removes the entry holding 1 and not whatever sits at slot 1.
            expandedGroups.removeAt(expandedGroups.indexOf(expandedGroup))
        }
    }

    override fun getChild(groupPosition: Int, childPosition: Int): FAQBenefit {
        when (groupPosition) {
            0 ->
                return myBenefits[childPosition]
            1 ->
                return availableBenefits[childPosition]
        }
        // Any group position other than 0 or 1 returns a placeholder with id 0 and an empty name,
        // so no exception is thrown.
        return FAQBenefit(0, "")
    }

    override fun getGroupCount(): Int {
        // The second group exists only when the session allows available benefits, and otherwise
        // only position 0 is ever requested.
        return if (MyApplication.session!!.showAvailableBenefits()) {
            2
        } else {
            1
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        when (groupPosition) {
            0 ->
                return myBenefits.size
            1 -> {
                return availableBenefits.size
            }
        }
        return 0
    }

    override fun getGroup(groupPosition: Int): String {
        when (groupPosition) {
            0 ->
                return activity.getString(R.string.my_benefit_plans)
            1 ->
                return activity.getString(R.string.available_benefit_plans)
        }
        return ""
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The plan id is used as the row id, and the placeholder returned for an unknown group
        // gives 0.
        return getChild(groupPosition, childPosition)?.id?.toLong() ?: 0
    }

    override fun hasStableIds(): Boolean {
        // Because ids are not declared stable, the list widget cannot rely on getChildId to match
        // rows across data changes.
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        viewGroup: ViewGroup
    ): View {
        val headerTitle = getGroup(groupPosition)
        var layout: View
        val holder: GroupViewHolder

        // A recycled group view already carries its holder in the tag, so the view is inflated
        // only on first use.
        if (convertView == null) {
            val binding = AdapterBenefitFaqsTitleBinding.inflate(LayoutInflater.from(activity))
            layout = binding.root
            holder = GroupViewHolder(binding)
            layout.tag = holder
        } else {
            layout = convertView
            holder = layout.tag as GroupViewHolder
        }

        holder.binding.title.text = headerTitle
        // Expansion comes from the expandedGroups list kept by this adapter, not from the
        // isExpanded argument, so the arrow turns 90 degrees only for positions added through
        // addExpandedGroup.
        holder.binding.arrow.rotation = if (expandedGroups.contains(groupPosition)) 90f else 0f

        return layout
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        viewGroup: ViewGroup
    ): View {
        val child = getChild(groupPosition, childPosition)

        var layout: View
        val holder: ChildViewHolder

        if (convertView == null) {
            val binding = AdapterBenefitFaqsChildRowBinding.inflate(LayoutInflater.from(activity))
            layout = binding.root
            holder = ChildViewHolder(binding)
            layout.tag = holder
        } else {
            layout = convertView
            holder = layout.tag as ChildViewHolder
        }
        holder.binding.title.text = child?.name

        // Containment relies on the equality of FAQBenefit, so a selected entry matches a child
        // row only if the two compare equal.
        if (getSelectedList(groupPosition).contains(child)) {
            holder.binding.checkmark.visibility = View.VISIBLE
            holder.binding.title.setTextColor(this.activity.resources.getColor(R.color.colorAccent))
        } else {
            holder.binding.checkmark.visibility = View.GONE
            holder.binding.title.setTextColor(this.activity.resources.getColor(R.color.dusty_gray))
        }

        return layout
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    private fun getSelectedList(groupPosition: Int): MutableList<FAQBenefit> {
        when (groupPosition) {
            0 ->
                return selectedMyBenefitFAQs

            1 ->
                return selectedAvailableBenefitFAQs
        }
        // An unknown group gets a new empty list, so no child in it ever shows as selected.
        return mutableListOf()
    }

    /**
     * Toggles one benefit inside its group, where the sentinel "all" id behaves as an exclusive
     * choice. For example, if group 0 holds [-3] and the user picks id 5, then -3 is at index 0
     * and is dropped, and 5 is added, giving [5]. If the user then picks -3, the list is reset to
     * [-3] alone. Picking -3 again while it is selected keeps [-3], so it never toggles off.
     */
    fun selectBenefit(groupPosition: Int, benefit: FAQBenefit) {
        when (groupPosition) {
            0 -> {
                if (benefit.id != ALL_MY_BENEFITS_ID) {
                    if (selectedMyBenefitFAQs.contains(benefit)) {
                        selectedMyBenefitFAQs.remove(benefit)
                    } else {
                        // Only index 0 is checked for the sentinel, which works because the
                        // sentinel is only ever added to an empty list and so is always alone when
                        // present.
                        if (selectedMyBenefitFAQs.size > 0 && selectedMyBenefitFAQs[0].id == ALL_MY_BENEFITS_ID)
                            selectedMyBenefitFAQs.removeAt(0)
                        selectedMyBenefitFAQs.add(benefit)
                    }
                } else {
                    selectedMyBenefitFAQs = mutableListOf()
                    selectedMyBenefitFAQs.add(benefit)
                }
            }
            1 -> {
                if (benefit.id != ALL_AVAILABLE_BENEFITS_ID) {
                    if (selectedAvailableBenefitFAQs.contains(benefit)) {
                        selectedAvailableBenefitFAQs.remove(benefit)
                    } else {
                        if (selectedAvailableBenefitFAQs.size > 0 && selectedAvailableBenefitFAQs[0].id == ALL_AVAILABLE_BENEFITS_ID)
                            selectedAvailableBenefitFAQs.removeAt(0)
                        selectedAvailableBenefitFAQs.add(benefit)
                    }
                } else {
                    selectedAvailableBenefitFAQs = mutableListOf()
                    selectedAvailableBenefitFAQs.add(benefit)
                }
            }
        }
        // Forces visible child rows to rebind so their checkmarks and text colors match the new
        // selection.
        notifyDataSetChanged()
    }

    /**
     * Ids from group 0 come first, then ids from group 1. A sentinel such as -3 or -2 appears in
     * the result if it is selected.
     */
    fun getSelectedPlanIds(): ArrayList<Int?> {
        val planIds = ArrayList<Int?>()
        for (b in selectedMyBenefitFAQs) {
            planIds.add(b.id)
        }
        for (b in selectedAvailableBenefitFAQs) {
            planIds.add(b.id)
        }
        return planIds
    }

    val selectedPlanIds: ArrayList<Int?>
        /**
         * The property getter would otherwise compile to the same JVM name as getSelectedPlanIds,
         * and the JvmName annotation avoids that clash.
         */
        @JvmName("selectedPlanIds") get() = getSelectedPlanIds()

    companion object {
        private const val RECOVERY_REQUEST = 1


        // These negative ids mark the "all plans" entries of each group and are distinct from each
        // other so that selectBenefit can tell the groups apart.
        private const val ALL_MY_BENEFITS_ID = -3
        private const val ALL_AVAILABLE_BENEFITS_ID = -2
    }
}
