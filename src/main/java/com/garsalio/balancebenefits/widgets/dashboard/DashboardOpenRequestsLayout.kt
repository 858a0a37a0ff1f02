package com.garsalio.balancebenefits.widgets.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.adapters.dashboard.DashboardOpenRequestsAdapter

class DashboardOpenRequestsLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val recyclerView: RecyclerView
    private val emptyView: TextView

    var adapter: DashboardOpenRequestsAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dashboard_open_requests, this, true)
        recyclerView = findViewById(R.id.dashboard_open_requests_recycler_view)
        emptyView = findViewById(R.id.dashboard_open_requests_empty_view)

        // One tile per request section, side by side like the favorites.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = DashboardOpenRequestsAdapter()
        recyclerView.adapter = adapter
    }

    fun loadData(delegate: DashboardDelegate?) {
        // With no session or no request list, the view keeps its previous state.
        MyApplication.session?.dashboardInfo?.openRequests?.let { openRequests ->
            adapter?.loadData(openRequests, delegate)
            // The adapter drops requests whose menu the user does not have, so the rows it kept
            // decide whether the list is empty.
            if (adapter?.itemCount == 0) {
                emptyView.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
