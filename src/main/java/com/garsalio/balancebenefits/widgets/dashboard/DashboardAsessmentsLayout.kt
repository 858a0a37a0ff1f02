/*
 * Shows the session's dashboard assessments in a horizontal list, or an empty-state view when
 * there are none. The binding, the horizontal layout manager and the adapter are set up once in
 * init. loadData then reads the list from MyApplication.session and passes it, together with the
 * delegate, to the adapter.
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
import com.garsalio.balancebenefits.adapters.dashboard.DashboardAsessmentsAdapter
import com.garsalio.balancebenefits.databinding.ViewDashboardAsessmentsBinding

class DashboardAsessmentsLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private lateinit var binding: ViewDashboardAsessmentsBinding

    var adapter: DashboardAsessmentsAdapter? = null

    init {
        binding = ViewDashboardAsessmentsBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL, false)
        adapter = DashboardAsessmentsAdapter()
        binding.recyclerView.adapter = adapter
    }

    /**
     * If the session, its dashboard info or the assessments list is null, nothing changes: the
     * previous visibility and adapter contents stay as they were. An empty list shows emptyView
     * and hides the list.
     */
    fun loadData(delegate: DashboardDelegate?) {
        MyApplication.session?.dashboardInfo?.asessments?.let { asessments ->
            if (asessments.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            adapter?.loadData(asessments, delegate)
        }
    }
}
