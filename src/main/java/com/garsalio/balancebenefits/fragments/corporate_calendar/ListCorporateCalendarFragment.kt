/*
 * Shows the corporate calendar as one flat list of date headers, each followed by its events.
 * Every onResume fetches the current year through ApiHandler; a non-empty response is cached in
 * allEvents under its year, and configureListView then rebuilds the rows from all cached years,
 * giving each event a color. An empty response shows the placeholder text, errors open info
 * dialogs, and a network error offers a retry of the same fetch. The host activity's loader is
 * shown before each request and hidden in every callback, and tapping an event row opens
 * CalendarEventDetailsActivity.
 */
package com.garsalio.balancebenefits.fragments.corporate_calendar

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.calendar.CalendarEventDetailsActivity
import com.garsalio.balancebenefits.activities.calendar.CorporateCalendarActivity
import com.garsalio.balancebenefits.adapters.CorporateCalendarListEventsAdapter
import com.garsalio.balancebenefits.databinding.FragmentListCorporateBinding
import com.garsalio.balancebenefits.models.CalendarDetailsForListEvents
import com.garsalio.balancebenefits.models.CalendarEvent
import com.garsalio.balancebenefits.models.CalendarEventDetails
import com.garsalio.balancebenefits.models.CalendarEventDetailsMonths
import com.garsalio.balancebenefits.models.responses.YearlyCorporateCalendarEventsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class ListCorporateCalendarFragment : Fragment() {

    companion object {
        private const val TAG = "ListCorporateCalendarFragment"
    }

    private lateinit var binding: FragmentListCorporateBinding
    /**
     * Responses cached by year. Only responses with at least one event are stored, and a new fetch
     * of the same year replaces the old entry. The map is recreated empty with each new view.
     */
    private var allEvents: HashMap<Int, YearlyCorporateCalendarEventsResponse>? = null
    /**
     * Replaced on each rebuild; the click listener reads it at click time, so positions map to the
     * latest rows.
     */
    private var listAdapter: CorporateCalendarListEventsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the root is not attached to a parent here.
        binding = FragmentListCorporateBinding.inflate(LayoutInflater.from(context))
        allEvents = HashMap()
        return binding.root
    }

    /**
     * Fetching here reloads the current year every time the fragment resumes, for example on
     * return from the details screen, and rebuilds the list.
     */
    override fun onResume() {
        super.onResume()
        // The year comes from the device clock in the default time zone.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val currentYear = calendar.get(Calendar.YEAR)
        getData(currentYear)
    }

    /**
     * The isAdded check skips the call once the fragment is detached, since callbacks can arrive
     * late; the cast requires the host to be CorporateCalendarActivity and throws otherwise.
     */
    private fun showLoader() {
        if (isAdded) {
            (activity as CorporateCalendarActivity).showLoader()
        }
    }

    private fun hideLoader() {
        if (isAdded) {
            (activity as CorporateCalendarActivity).hideLoader()
        }
    }

    private fun getData(year: Int) {
        showLoader()
        ApiHandler.getInstance().getYearlyCorporateCalendarEvents(year, object :
            ApiHandler.APICallback<YearlyCorporateCalendarEventsResponse> {
            override fun onSuccess(yearlyCorporateCalendarEventsResponse: YearlyCorporateCalendarEventsResponse?) {
                hideLoader()
                if (yearlyCorporateCalendarEventsResponse != null) {
                    // An empty year leaves the cache untouched and hides the list, even if other
                    // years are already cached.
                    if (yearlyCorporateCalendarEventsResponse.allEvents.size > 0) {
                        allEvents?.put(year, yearlyCorporateCalendarEventsResponse)
                        configureListView()
                    } else {
                        binding.listEvents.visibility = View.GONE
                        binding.emptyPlaceholderText.visibility = View.VISIBLE
                    }
                } else if (isAdded) {
                    UIUtils.showInfoDialog(
                            activity,
                            getString(R.string.error),
                            getString(R.string.error_retrieving_data),
                            getString(android.R.string.ok),
                            null)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                if (!isAdded) return
                UIUtils.showInfoDialog(
                        activity,
                        getString(R.string.error),
                        errorDescription,
                        getString(android.R.string.ok),
                        null)
            }

            override fun onNetworkError() {
                hideLoader()
                // Retrying repeats getData for the same year, which shows the loader again.
                UIUtils.showNoNetworkDialog(activity) { _, _ -> getData(year) }
            }
        })
    }

    /**
     * Every cached year is walked in HashMap order, which is unspecified, so when several years
     * are cached their order in the list is not guaranteed.
     */
    private fun configureListView() {
        val allEvents = this.allEvents ?: HashMap()

        if (allEvents.isNotEmpty()) {
            val listCalendarDetails: MutableList<CalendarDetailsForListEvents> = ArrayList()

            val it: Iterator<*> = allEvents.entries.iterator()
            // Each date header is added only once across all loaded years
            val alreadyEntered: MutableSet<String?> = HashSet()
            var entry: Map.Entry<*, *>
            while (it.hasNext()) {
                entry = it.next() as Map.Entry<*, *>
                val yearDetails = entry.value as YearlyCorporateCalendarEventsResponse
                for (indexEvent in yearDetails.allEvents.indices) {
                    val eventDetails = yearDetails.allEvents[indexEvent]
                    // When a later entry repeats a fullDateAsName, its whole block, events
                    // included, is dropped rather than merged under the first header.
                    if (!alreadyEntered.contains(eventDetails.fullDateAsName)) {
                        alreadyEntered.add(eventDetails.fullDateAsName)
                        listCalendarDetails.add(CalendarDetailsForListEvents(eventDetails.fullDateAsName))
                        for (indexMonth in eventDetails.monthDetails.indices) {
                            val monthDetails = eventDetails.monthDetails[indexMonth]
                            for (indexMonthEvent in monthDetails.eventDetails.indices) {
                                val event = monthDetails.eventDetails[indexMonthEvent]
                                // indexMonthEvent restarts at 0 in each month, so colors cycle per
                                // month: with a three-color palette, the first and fourth events
                                // of every month share the first color.
                                var colorCode = getColorCodeForPosition(yearDetails.colorCodes, indexMonthEvent, event)
                                listCalendarDetails.add(CalendarDetailsForListEvents(event, colorCode))
                            }
                        }
                    }
                }
            }

            if (listCalendarDetails.isNotEmpty()) {
                binding.listEvents.visibility = View.VISIBLE
                binding.emptyPlaceholderText.visibility = View.GONE
                listAdapter = CorporateCalendarListEventsAdapter(listCalendarDetails)
                binding.listEvents.adapter = listAdapter
                binding.listEvents.onItemClickListener = OnItemClickListener { _, _, position, _ ->
                    val selectedItem = listAdapter!!.getItem(position)
                    // Header rows ignore taps; an event row opens the details screen with its
                    // event as a Serializable extra under the key extra_event.
                    if (!selectedItem.isHeader) {
                        val intent = Intent(activity, CalendarEventDetailsActivity::class.java)
                        intent.putExtra("extra_event", selectedItem.event as Serializable)
                        startActivity(intent)
                    }
                }
            } else {
                binding.listEvents.visibility = View.GONE
                binding.emptyPlaceholderText.visibility = View.VISIBLE
            }
        } else {
            binding.listEvents.visibility = View.GONE
            binding.emptyPlaceholderText.visibility = View.VISIBLE
        }
    }

    /**
     * Cycles through the year's palette by position, e.g. position 5 with three colors picks index
     * 5 % 3 = 2. With an empty palette it uses the event's catClass, and it returns #000000 when
     * that is null too.
     */
    private fun getColorCodeForPosition(colorPalette: ArrayList<String>, position: Int, event: CalendarEvent): String {
        var colorCode: String = "#000000"
        if (colorPalette.size > 0) {
            val positionColorArray = position % colorPalette.size
            colorCode = colorPalette[positionColorArray]
        } else {
            if (event.catClass != null) {
                colorCode = event.catClass
            }
        }
        return colorCode
    }


}
