/*
 * Shows a list of calendar events with each event's title, a line of times and a colored bar.
 * changeData swaps in a new list and triggers a redraw. getView then fills a recycled row: it
 * shows a start-to-end time range for timed events, an all-day label for full-day events, and
 * hides the times line otherwise. The bar color comes from the session's color theme when one is
 * set, and from the event's own category color otherwise.
 */
package com.garsalio.balancebenefits.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterCorporateCalendarListBinding
import com.garsalio.balancebenefits.models.CalendarEvent

import java.text.SimpleDateFormat

/**
 * Adapter for the corporate calendar event list.
 * Event title, times and user's color theme are handled.
 *
 * @property events - List of events to show.
 */
class CorporateCalendarListAdapter : BaseAdapter() {
    private var events: ArrayList<CalendarEvent> = ArrayList()
    private val TAG: String

    fun changeData(events: ArrayList<CalendarEvent>) {
        // The adapter keeps the caller's list object itself, not a copy, then asks the list to
        // redraw.
        this.events = events
        notifyDataSetChanged()
    }

    init {
        TAG = javaClass.simpleName
    }

    override fun getCount(): Int {
        return events.size
    }

    override fun getItem(position: Int): CalendarEvent {
        return events[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        viewGroup: ViewGroup,
    ): View? {
        var convertView: View? = convertView
        val holder: ViewHolder
        if (convertView != null) {
            holder = convertView.tag as ViewHolder
        } else {
            val inflater = LayoutInflater.from(viewGroup.context)
            val binding =
                AdapterCorporateCalendarListBinding.inflate(LayoutInflater.from(viewGroup.context))
            convertView = binding.root
            holder = ViewHolder(binding)
            convertView.tag = holder
        }
        val calendarEvent = getItem(position)
        holder.binding.title.text = calendarEvent.title
        var d1 = calendarEvent.date
        var d2 = calendarEvent.endDate

        // Timed events use a 12-hour format. For example, 14:05 to 15:30 shows as "02:05 PM -
        // 03:30 PM", with the AM/PM text depending on the default locale. A timed event missing
        // either date falls through and its times line is hidden.
        if (!calendarEvent.isFullDay && d1 != null && d2 != null) {
            val date1 = "${SimpleDateFormat("hh:mm a").format(d1)} - ${
                SimpleDateFormat("hh:mm a")
                    .format(d2)
            }"
            holder.binding.times.text = date1
            holder.binding.times.visibility = View.VISIBLE
        } else
            if (calendarEvent.isFullDay) {
                holder.binding.times.text = viewGroup.context.getText(R.string.all_day_event)
                holder.binding.times.visibility = View.VISIBLE
            } else {
                holder.binding.times.visibility = View.GONE
            }


        // A session color theme overrides every event's own color. Without one, catClass must be a
        // string that Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
        // IllegalArgumentException.
        if (MyApplication.session != null && MyApplication.session!!.colorTheme != null)
        {
            holder.binding.colorBar.setBackgroundColor(MyApplication.session!!.colorTheme!!)
        } else holder.binding.colorBar.setBackgroundColor(Color.parseColor(calendarEvent.catClass))
        return convertView
    }

    class ViewHolder(val binding: AdapterCorporateCalendarListBinding)
}
