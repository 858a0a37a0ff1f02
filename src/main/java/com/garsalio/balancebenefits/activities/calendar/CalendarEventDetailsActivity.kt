/*
 * Shows one calendar event that arrives as a serialized CalendarEvent extra and lets the user hand
 * it to the system calendar. onCreate inflates the binding, reads the extra into event, then
 * styles the toolbar and fills the views, so setData needs both binding and event set first. The
 * add button builds an ACTION_EDIT intent from the same event fields shown on screen.
 */
package com.garsalio.balancebenefits.activities.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.view.View

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityCalendarEventDetailsBinding
import com.garsalio.balancebenefits.models.CalendarEvent
import com.garsalio.balancebenefits.models.MainMenu

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.SimpleDateFormat

class CalendarEventDetailsActivity: BaseAppCompatActivity() {

    private lateinit var binding: ActivityCalendarEventDetailsBinding

    var event: CalendarEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCalendarEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves event null, so setData fills nothing and the layout keeps its
        // defaults.
        event = intent.getSerializableExtra(EXTRA_EVENT) as CalendarEvent?

        setToolbar()
        setData()
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.corporate_calendar)

        binding.toolbar.setBackgroundColor(MainMenu.Type.CORPORATE_CALENDAR.color)
        // set toolbar title color
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        // set action bar in the toolbar
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setData() {
        event?.let {
            binding.title.text = it.title

            binding.date.text = it.date?.let { d -> SimpleDateFormat("EEEE, MMMM dd").format(d) } ?: ""

            // Explicit times need a timed event with both ends known; for example, a start at
            // 14:05 and an end at 15:30 show as "02:05 PM - 03:30 PM".
            if (!it.isFullDay && it.date != null && it.endDate != null) {
                val startTime = SimpleDateFormat("hh:mm a").format(it.date)
                val endTime = SimpleDateFormat("hh:mm a").format(it.endDate)

                binding.times.text = "$startTime - $endTime"
                binding.times.visibility = View.VISIBLE

            } else if (it.isFullDay) {
                // A full-day event shows the all-day text instead; a timed event lacking either
                // date falls through both branches and leaves times as the layout defines it.
                binding.times.text = getText(R.string.all_day_event)
                binding.times.visibility = View.VISIBLE
            }

            binding.description.text = it.description

            // open the system calendar editor prefilled with this event
            binding.addToCalendarButton.setOnClickListener { _ ->
                    Intent(Intent.ACTION_EDIT).apply {
                        // This MIME type with ACTION_EDIT routes the intent to a calendar app's
                        // event editor, which opens prefilled with the extras below instead of
                        // saving the event directly.
                        type = "vnd.android.cursor.item/event"
                        putExtra(Events.TITLE, it.title)
                        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.date!!.time)

                        // The end time is only passed when the event has one.
                        it.endDate?.let { endDate ->
                            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
                        }

                        putExtra(Events.ALL_DAY, it.isFullDay)
                        putExtra(Events.DESCRIPTION, it.description)
                    }.apply {
                        startActivity(this)
                    }
            }
        }
    }

    companion object {
        const val EXTRA_EVENT = "extra_event"
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The up arrow acts exactly like the back button, returning to whichever screen launched this
     * one.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
