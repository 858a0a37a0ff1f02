/*
 * Fills a ListView from a flat list in which each entry is either a section header or a calendar
 * event, chosen by its isHeader flag. getView inflates a fresh header or event layout on every
 * call, ignores convertView, and stores a small holder in the root's tag. Event rows show the
 * title, a "new" badge, a colour bar, the day and month, and either a time range, an all-day label
 * or nothing. The colour bar uses the session's colorTheme when a session exists and has one;
 * otherwise it uses the entry's own colorCode.
 */
package com.garsalio.balancebenefits.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterCorporateCalendarListEventHeaderBinding
import com.garsalio.balancebenefits.databinding.AdapterCorporateCalendarListEventItemBinding
import com.garsalio.balancebenefits.models.CalendarDetailsForListEvents
import java.text.SimpleDateFormat

class CorporateCalendarListEventsAdapter(private val titleColors: List<CalendarDetailsForListEvents>) : BaseAdapter() {
    private val TAG = this.javaClass.simpleName

    override fun getCount(): Int {
        return titleColors.size
    }

    override fun getItem(position: Int): CalendarDetailsForListEvents {
        return titleColors[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holderHeader: ViewHolderHeader
        val holderFooter: ViewHolderFooter?

        val model = titleColors[position]


        val viewHolder: View

        if (model.isHeader) {
            val binding =
                AdapterCorporateCalendarListEventHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = binding.root
            holderHeader = ViewHolderHeader(binding)
            viewHolder.tag = holderHeader
            holderHeader.binding.textView.text = model.headerTitle
        } else {
            val binding =
                AdapterCorporateCalendarListEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = binding.root
            holderFooter = ViewHolderFooter(binding)
            viewHolder.tag = holderFooter

            val event = model.event

            holderFooter.binding.textView.text = event.title
            // GONE rather than INVISIBLE, so rows for events that are not new leave no empty gap
            // where the badge would be.
            holderFooter.binding.newTextView.visibility =
                if (event.isNew) View.VISIBLE else View.GONE
            // The session theme colour overrides per-calendar colours; colorCode is parsed only
            // when there is no session or no theme. Color.parseColor throws on a string it cannot
            // read.
            if (MyApplication.session == null) {
                holderFooter.binding.colorBar.setBackgroundColor(Color.parseColor(model.colorCode))
            } else {
                if (MyApplication.session!!.colorTheme != null) {
                    holderFooter.binding.colorBar.setBackgroundColor(
                        MyApplication.session!!.colorTheme!!
                    )
                } else {
                    holderFooter.binding.colorBar.setBackgroundColor(Color.parseColor(model.colorCode))
                }
            }

            // "dd" is the zero-padded day of the month, e.g. the 5th shows "05". An event with no
            // date gets an empty day label instead of a crash.
            holderFooter.binding.date.text = event.date?.let { SimpleDateFormat("dd").format(it) } ?: ""
            // A time range needs both ends, e.g. 09:30 to 14:00 gives "09:30 AM - 02:00 PM".
            // Full-day events show the all-day string whatever their dates are. Timed events
            // missing either date hide the times row entirely.
            if (!event.isFullDay && event.date != null && event.endDate != null) {
                val timeStart = SimpleDateFormat("hh:mm a").format(event.date)
                val timeEnd = SimpleDateFormat("hh:mm a").format(event.endDate)
                holderFooter.binding.times.text = "$timeStart - $timeEnd"
                holderFooter.binding.times.visibility = View.VISIBLE
            } else if (event.isFullDay) {
                holderFooter.binding.times.text =
                    parent.context.getText(R.string.all_day_event)
                holderFooter.binding.times.visibility = View.VISIBLE
            } else {
                holderFooter.binding.times.visibility = View.GONE
            }

            // "MMM" gives the short month name in the device's default locale, e.g. "Jan". Like
            // the day, it falls back to an empty string when there is no date.
            holderFooter.binding.month.text = event.date?.let { SimpleDateFormat("MMM").format(it) } ?: ""
        }

        return viewHolder
    }

    /**
     * The holders only carry the binding. Because getView never reads the tag back, they are not
     * used for view reuse here.
     */
    class ViewHolderHeader(val binding: AdapterCorporateCalendarListEventHeaderBinding)
    class ViewHolderFooter(val binding: AdapterCorporateCalendarListEventItemBinding)

}
