package com.garsalio.balancebenefits.fragments.corporate_calendar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.calendar.CalendarEventDetailsActivity
import com.garsalio.balancebenefits.activities.calendar.CorporateCalendarActivity
import com.garsalio.balancebenefits.adapters.CorporateCalendarListAdapter
import com.garsalio.balancebenefits.databinding.FragmentMonthCorporateBinding
import com.garsalio.balancebenefits.helpers.MultipleEventDecorator
import com.garsalio.balancebenefits.helpers.TitleFormatterOwn
import com.garsalio.balancebenefits.models.CalendarEvent
import com.garsalio.balancebenefits.models.responses.MonthlyCalendarDetailResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Fragment showing the corporate calendar for a month, with the events of the selected day
 */
class MonthCorporateCalendarFragment : Fragment() {

    companion object {
        private const val TAG = "MonthCorporateCalendarFragment"
    }

    private var listAdapter: CorporateCalendarListAdapter? = null
    private lateinit var binding: FragmentMonthCorporateBinding
    private var shownMonth: Int = 0
    private var shownYear: Int = 0
    private val allEvents = HashMap<String, ArrayList<CalendarEvent>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMonthCorporateBinding.inflate(LayoutInflater.from(context))

        listAdapter = CorporateCalendarListAdapter()
        binding.calDetails.adapter = listAdapter
        binding.calDetails.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            val event = listAdapter?.getItem(position)

            val intent = Intent(activity, CalendarEventDetailsActivity::class.java)
            // The cast throws ClassCastException unless the item is Serializable. A null item
            // passes through as a null extra.
            intent.putExtra("extra_event", event as Serializable?)
            startActivity(intent)
        }

        binding.calView.setTitleFormatter(TitleFormatterOwn(context))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val cal = Calendar.getInstance()
        cal.time = Date()

        setListeners()

        // Get the current month's events from the API
        shownMonth = cal.get(Calendar.MONTH) + 1
        shownYear = cal.get(Calendar.YEAR)
        // getData reads shownYear and shownMonth, so they must be set before this call.
        getData()
    }

    //region " Functions "

    /**
     * Register listeners
     */
    private fun setListeners() {
        binding.calView.setOnMonthChangedListener { widget, date ->
            shownMonth = date.month + 1
            shownYear = date.year

            // Get monthly events
            getData()

            // Selecting the new month's date shows its events only if that month is already in
            // allEvents. Otherwise the placeholder shows until the month's events arrive.
            binding.calView.selectedDate = date

            configureListView(date)
        }

        binding.calView.setOnDateChangedListener { widget, date, selected ->
            configureListView(date)
        }
    }

    /**
     * Load the events from the API and update the fragment accordingly.
     * Also, it updates the list of CalendarEvents used by the fragment.
     */
    private fun getData() {

        showLoader()

        val requestYear = shownYear
        val requestMonth = shownMonth
        ApiHandler.getInstance().getMonthlyCalendarDetail(requestYear, requestMonth, object : ApiHandler.APICallback<MonthlyCalendarDetailResponse> {

            override fun onSuccess(response: MonthlyCalendarDetailResponse?) {
                if (response != null) {

                    // A response without events leaves both the cache and the decorators unchanged
                    // for that month.
                    if (response.allEvents != null) {
                        // Now we have all events downloaded
                        val key = (requestYear).toString() + requestMonth

                        // We separate the events by <month+year> and store them into the HashMap
                        allEvents[key] = response.allEvents!!
                        setDecorators(response.allEvents!!)
                        activity?.runOnUiThread { binding.calView.selectedDate?.let { configureListView(it) } }
                    }

                    hideLoader()

                } else if (isAdded) {
                    UIUtils.showInfoDialog(activity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                    hideLoader()
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                if (!isAdded) return
                UIUtils.showInfoDialog(activity, getString(R.string.error), errorDescription, getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // A retry refetches whatever month is shown at that moment.
                UIUtils.showNoNetworkDialog(activity) { di, i -> getData() }
            }
        })
    }

    /**
     * Set event decorators for each day with events.
     *
     * @param events the events from which we extract the days to decorate
     */
    private fun setDecorators(events: ArrayList<CalendarEvent>) {

        // Refresh the decorators. Must be called from the main thread.
        activity?.runOnUiThread { binding.calView.invalidateDecorators() }

        val days = ArrayList<CalendarDay>()

        val cal = Calendar.getInstance()

        for (event in events) {
            cal.time = event.date ?: continue

            // Calendar months start from 0 !
            val date = CalendarDay.from(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            // The decorator takes the 0-based month straight from Calendar, matching CalendarDay
            // and needing no +1.
            days.add(date)
        }

        // Each successful fetch adds one more decorator for its own days. Decorators for earlier
        // months are not removed here.
        val individualDecorator = MultipleEventDecorator(days)
        activity?.runOnUiThread {
            binding.calView.addDecorator(individualDecorator)
        }
    }

    /**
     * Updates the listview to display the events of the selected day(whose events are stored in allEvents)
     *
     * @param calendarDay the selected day
     */
    private fun configureListView(calendarDay: CalendarDay) {

        // Get events for day from allEvents and attach them to the list view
        val dayEvents = ArrayList<CalendarEvent>()
        // The key is the year digits followed directly by the 1-based month, the same form
        // onSuccess stores under. CalendarDay months are 0-based here, so month index 2 becomes 3
        // and is appended to the year with no separator. A month not yet fetched gives null and an
        // empty list.
        val monthEvents = allEvents[(calendarDay.year).toString() + (calendarDay.month + 1)]

        if (monthEvents != null) {
            for (event in monthEvents) {
                val cal = Calendar.getInstance()
                cal.time = event.date ?: continue
                // Only the day is compared, because the key lookup already restricts monthEvents
                // to the shown year and month.
                if (cal.get(Calendar.DAY_OF_MONTH) == calendarDay.day) {
                    dayEvents.add(event)
                }
            }
        }

        // With no events for the day, only the placeholder is visible.
        binding.emptyPlaceholderText.visibility = if (dayEvents.size > 0) View.GONE else View.VISIBLE
        binding.calDetails.visibility = if (dayEvents.size > 0) View.VISIBLE else View.GONE

        // Update the ListView's items and stop showing the loader
        activity?.runOnUiThread {
            listAdapter?.changeData(dayEvents)
            // The loader is hidden here as well, because date changes reach this method without
            // going through getData.
            hideLoader()
        }
    }

    /**
     * Show the custom loader
     */
    private fun showLoader() {
        (activity as CorporateCalendarActivity?)?.showLoader()
    }

    /**
     * Hide the custom loader
     */
    private fun hideLoader() {
        (activity as CorporateCalendarActivity?)?.hideLoader()
    }

    /**
     * Returns the color to be used for the current item. If the list of predefined colors is not empty,
     * the color is chosen from it, based on the position/index of the current item. Otherwise, it will be
     * the one received from the API.
     * If there is no color received from the API, the default color value is black (#000000)
     *
     * @param colorPalette list of predefined colors
     * @param position current item's position in the list
     * @param event  the current CalendarEvent
     *
     * @return the color be used for the current item as a HEX value.
     *
     */
    private fun getColorCodeForPosition(colorPalette: ArrayList<String>, position: Int, event: CalendarEvent): String {
        // The palette is indexed cyclically: with 3 colors, position 4 uses index 1. With an empty
        // palette, the API color is used, falling back to black.
        return if (colorPalette.size > 0) {
            // The color should be chosen from predefined colors
            colorPalette[position % colorPalette.size]
        } else {
            // The color for this item was returned from the API
            event.catClass ?: "#000000"
        }
    }

    //endregion
}
