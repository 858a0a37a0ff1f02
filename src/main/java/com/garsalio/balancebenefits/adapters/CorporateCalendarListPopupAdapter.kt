/*
 * Fills a popup ListView with calendars, showing each title in that calendar's colour beside a
 * colour bar of the same colour. getView reuses convertView when the list offers one and reads its
 * holder from the tag; otherwise it inflates the layout and stores a new holder in the tag. Every
 * row is rebound from titleColors on each call.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garsalio.balancebenefits.databinding.AdapterCorporateCalendarPopupListBinding
import com.garsalio.balancebenefits.models.CalendarDetailsForList

class CorporateCalendarListPopupAdapter(
    private val mContext: Context,
    private val titleColors: ArrayList<CalendarDetailsForList>
) : BaseAdapter() {
    private val TAG = this.javaClass.simpleName

    override fun getCount(): Int {
        return titleColors.size
    }

    override fun getItem(position: Int): CalendarDetailsForList {
        return titleColors[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val viewHolderMirror: View

        // The cast requires every recycled view to be one this adapter created, since only those
        // carry a ViewHolder tag.
        if (convertView != null) {
            viewHolderMirror = convertView
            viewHolder = viewHolderMirror.tag as ViewHolder
        } else {
            val binding =
                AdapterCorporateCalendarPopupListBinding.inflate(LayoutInflater.from(parent.context))
            viewHolderMirror = binding.root
            viewHolder = ViewHolder(binding)
            viewHolderMirror.tag = viewHolder
        }

        val model = titleColors[position]

        viewHolder.binding.textView.text = model.title
        // model.color is used as a packed colour int for both the text and the bar, so the two
        // always match.
        viewHolder.binding.textView.setTextColor(model.color)
        viewHolder.binding.colorBar.setBackgroundColor(model.color)


        return viewHolderMirror
    }

    class ViewHolder(val binding: AdapterCorporateCalendarPopupListBinding)
}
