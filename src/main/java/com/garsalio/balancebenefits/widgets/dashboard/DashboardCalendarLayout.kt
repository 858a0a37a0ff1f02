/*
 * Shows the session's calendar events in a vertical list under a themed title bar, with a button
 * that asks the delegate to open the calendar. The delegate is kept in a field, so the click
 * listener set up in init reaches whichever delegate loadData or setDelegate supplied last. Until
 * one is supplied, taps on the button do nothing.
 */
package com.garsalio.balancebenefits.widgets.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.adapters.dashboard.DashboardCalendarAdapter
import com.garsalio.balancebenefits.databinding.ViewDashboardCalendarBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor

class DashboardCalendarLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private lateinit var binding: ViewDashboardCalendarBinding

    var adapter: DashboardCalendarAdapter? = null

    private var delegate: DashboardDelegate? = null

    init {
        binding = ViewDashboardCalendarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.titleLayout.applyThemeBackgroundColor()

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list does not take part in nested scrolling with an enclosing scroll container.
        binding.recyclerView.isNestedScrollingEnabled = false
        adapter = DashboardCalendarAdapter(context)
        binding.recyclerView.adapter = adapter

        binding.viewButton.setOnClickListener {
            delegate?.onViewCalendarTapped()
        }
    }

    /**
     * The delegate is stored even when the session holds no events, so the view button still works
     * in that case.
     */
    fun loadData(delegate: DashboardDelegate?) {
        this.delegate = delegate
        MyApplication.session?.dashboardInfo?.calendarEvents?.let { events ->
            if (events.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            adapter?.loadData(events, delegate)
        }
    }

    /**
     * Unlike loadData, this hands the delegate straight to the adapter without reloading the
     * adapter's data.
     */
    fun setDelegate(delegate: DashboardDelegate) {
        this.delegate = delegate
        adapter?.delegate = delegate
    }
}
