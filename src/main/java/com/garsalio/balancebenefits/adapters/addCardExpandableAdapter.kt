/*
 * Supplies an ExpandableListView with one group per header string and one checkable row per
 * AddCardDataChild. Group i takes its title from listDataHeader[i] and its rows from
 * listDataChild[i]. Header and child views are reused through the view binding stored in each
 * root's tag. Every child bind re-reads the model, so a changed state shows after the next rebind.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.garsalio.balancebenefits.databinding.AddCardGroupHeaderBinding
import com.garsalio.balancebenefits.databinding.AddCardGroupItemBinding
import com.garsalio.balancebenefits.models.AddCardDataChild

/**
 * The two choice groups of the add-card form (card type, associated plan). Each child row is a
 * checked text showing its AddCardDataChild's state; the screen flips the states on a child click
 * and calls notifyDataSetChanged.
 */
class addCardExpandableAdapter(
    private val context: Context,
    private val listDataHeader: List<String>,
    private val listDataChild: ArrayList<ArrayList<AddCardDataChild>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = listDataHeader.size

    /**
     * Indexes listDataChild with a group position counted from listDataHeader, so the child list
     * needs at least as many groups as there are headers, or this throws
     * IndexOutOfBoundsException.
     */
    override fun getChildrenCount(groupPosition: Int): Int = listDataChild[groupPosition].size

    override fun getGroup(groupPosition: Int): Any = listDataHeader[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): AddCardDataChild =
        listDataChild[groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Only the child position, so the first child of every group has id 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A recycled view carries its binding in its tag. A null convertView, or a tag of another
        // type, makes as? yield null, and a new row is inflated.
        val binding = convertView?.tag as? AddCardGroupHeaderBinding
            ?: AddCardGroupHeaderBinding.inflate(LayoutInflater.from(context), parent, false).also {
                it.root.tag = it
            }
        binding.listHeader.text = listDataHeader[groupPosition]
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding = convertView?.tag as? AddCardGroupItemBinding
            ?: AddCardGroupItemBinding.inflate(LayoutInflater.from(context), parent, false).also {
                it.root.tag = it
            }
        val child = getChild(groupPosition, childPosition)
        binding.listChild.text = child.title
        // Set on every bind so that a reused row drops the check mark of the child it showed
        // before.
        binding.listChild.isChecked = child.state
        return binding.root
    }

    // Children must be selectable, or the list never reports child clicks.
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
