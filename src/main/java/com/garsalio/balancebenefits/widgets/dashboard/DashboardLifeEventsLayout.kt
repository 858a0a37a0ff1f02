/*
 * Inflates a life-events section: a themed title bar, an add button, a vertical list and an
 * empty-state text. loadData reads the life events from the application session, switches between
 * the list and the empty text, and passes the events and the delegate to the adapter. The add
 * button reports to that same stored delegate, so taps do nothing until loadData has been called
 * with one.
 */
package com.garsalio.balancebenefits.widgets.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.adapters.dashboard.DashboardLifeEventsAdapter
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor

class DashboardLifeEventsLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val titleLayout: View
    private val addButton: Button
    private val recyclerView: RecyclerView
    private val emptyView: TextView

    /**
     * Created in init as the adapter that the list shows.
     */
    var adapter: DashboardLifeEventsAdapter? = null

    private var delegate: DashboardDelegate? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_life_events, this, true)
        titleLayout = findViewById(R.id.dashboard_life_events_title_layout)
        addButton = findViewById(R.id.dashboard_life_events_add_button)
        recyclerView = findViewById(R.id.dashboard_life_events_recycler_view)
        emptyView = findViewById(R.id.dashboard_life_events_empty_view)

        titleLayout.applyThemeBackgroundColor()

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list sits inside the dashboard's scroll view and scrolls with it.
        recyclerView.isNestedScrollingEnabled = false
        adapter = DashboardLifeEventsAdapter()
        recyclerView.adapter = adapter

        addButton.setOnClickListener {
            delegate?.onAddLifeEventTapped()
        }
    }

    /**
     * Called without a delegate after a life event was deleted; the one given before is kept.
     */
    fun loadData(delegate: DashboardDelegate? = this.delegate) {
        // The delegate is stored before the session check, so the add button has it even when
        // there is no data yet.
        this.delegate = delegate
        // With no session, no dashboard info or no life-event list, the method returns early and
        // the list keeps whatever it showed before.
        val lifeEvents = MyApplication.session?.dashboardInfo?.lifeEvents ?: return
        if (lifeEvents.isEmpty()) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
        // This runs in both branches, so an empty list of events also reaches the adapter.
        adapter?.setData(lifeEvents, delegate)
    }
}
