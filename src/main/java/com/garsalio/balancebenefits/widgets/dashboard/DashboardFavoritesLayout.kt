/*
 * Shows the user's favorite menus as a horizontal list, or an empty state, and forwards edit taps
 * to the delegate. loadData turns the favorite menu ids stored in the session's dashboard info
 * into MainMenu objects by looking up each id in the token info's full menu list. The result keeps
 * the order of the ids.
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
import com.garsalio.balancebenefits.adapters.dashboard.DashboardFavoritesAdapter
import com.garsalio.balancebenefits.databinding.ViewDashboardFavoritesBinding
import com.garsalio.balancebenefits.models.MainMenu
import java.util.NoSuchElementException

class DashboardFavoritesLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private lateinit var binding: ViewDashboardFavoritesBinding

    var adapter: DashboardFavoritesAdapter? = null

    private var delegate: DashboardDelegate? = null

    init {
        binding = ViewDashboardFavoritesBinding.inflate(LayoutInflater.from(context), this, true)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = DashboardFavoritesAdapter()
        binding.recyclerView.adapter = adapter

        binding.editButton.setOnClickListener {
            delegate?.onEditFavoriteMenusTapped()
        }
    }

    /**
     * With the default null delegate, the edit button does nothing.
     */
    fun loadData(delegate: DashboardDelegate? = null) {
        this.delegate = delegate

        MyApplication.session?.dashboardInfo?.favoriteMenus?.let { favoriteMenuIds ->
            val allMenus = MyApplication.session?.tokenInfo?.menus?.allMenus
            val favoriteMenus = arrayListOf<MainMenu>()
            try {
                allMenus?.let {
                    // This removes the dashboard entry in place from the list that allMenus
                    // returned, so the dashboard can never be resolved as a favorite. If no
                    // dashboard entry exists, first throws and the exception is swallowed.
                    val dashboardMenu = it.first{ it.id == MainMenu.Type.DASHBOARD.id }
                    it.remove(dashboardMenu)
                }
            } catch (e: NoSuchElementException) {}
            // Ids with no matching menu are skipped, and a duplicate id adds the same menu again.
            // For example, ids [3, 99, 3] with no menu 99 yield menu 3 twice.
            for (id in favoriteMenuIds) {
                try {
                    allMenus?.let {
                        favoriteMenus.add(it.first{ it.id == id })
                    }
                } catch (e: NoSuchElementException) {}
            }
            // Emptiness is judged on the resolved menus, so a list of favorite ids that all fail
            // to match still shows the empty view.
            if (favoriteMenus.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            adapter?.loadData(favoriteMenus, delegate)
        }
    }
}
