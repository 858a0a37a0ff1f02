/*
 * Lists calendar events as rows with a month abbreviation, day number, title and an optional time
 * line, and sends a tap on a row to a DashboardDelegate. loadData swaps in the events and delegate
 * and redraws every row. The context passed to the constructor is used only to look up the "all
 * day" label. Dates are formatted with SimpleDateFormat in the device's default locale.
 */
package com.garsalio.balancebenefits.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.databinding.ViewDashboardCalendarItemBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.CalendarEvent
import java.text.SimpleDateFormat

/**
 * A null context is accepted; full-day rows then get a null time text.
 */
class DashboardCalendarAdapter(context: Context?) : RecyclerView.Adapter<DashboardCalendarAdapter.MyViewHolder>() {

    private var events: List<CalendarEvent> = listOf()
    var delegate: DashboardDelegate? = null
    private val context = context

    class MyViewHolder(binding: ViewDashboardCalendarItemBinding) :
        RecyclerView.ViewHolder(binding.container) {
        var contentView: View = binding.container
        var monthTextView: TextView = binding.monthTextview
        var colorBarView: View = binding.colorBar
        var dayTextView: TextView = binding.dayTextview
        var titleTextView: TextView = binding.titleTextview
        var timesTextView = binding.timesTextview
    }

    fun loadData(events: List<CalendarEvent>, delegate: DashboardDelegate?) {
        this.events = events
        this.delegate = delegate
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ViewDashboardCalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = events[position]
        holder.colorBarView.applyThemeBackgroundColor()
        holder.titleTextView.text = item.title
        // The month abbreviation loses any dots and gets a capital first letter, so a formatted
        // "sept." shows as "Sept". A null date gives an empty month and day.
        holder.monthTextView.text = item.date?.let { SimpleDateFormat("MMM").format(it).replace(".", "").capitalize() } ?: ""
        holder.dayTextView.text = item.date?.let { SimpleDateFormat("dd").format(it) } ?: ""

        // Three cases. A timed event with both start and end shows a 12-hour range such as "09:30
        // AM - 11:00 AM". A full-day event shows the "all day" string. Any other row, including a
        // timed event missing either date, hides the time line.
        if (!item.isFullDay && item.date != null && item.endDate != null) {
            val times = SimpleDateFormat("hh:mm a").format(item.date) + " - " + SimpleDateFormat("hh:mm a").format(item.endDate)
            holder.timesTextView.text = times
            holder.timesTextView.visibility = View.VISIBLE
        } else if (item.isFullDay) {
            holder.timesTextView.text = this.context?.getText(R.string.all_day_event)
            holder.timesTextView.visibility = View.VISIBLE
        } else {
            holder.timesTextView.visibility = View.GONE
        }

        // Every bind sets a new listener that captures this row's event.
        holder.contentView.setOnClickListener { this.delegate?.onCalendarEventTapped(item) }
    }

    override fun getItemCount(): Int {
        return events.count()
    }
}
