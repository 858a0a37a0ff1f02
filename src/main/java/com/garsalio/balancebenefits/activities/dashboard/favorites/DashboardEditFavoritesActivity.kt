/*
 * Lets the user choose and order their favorite dashboard menus, then saves the choice to the
 * server. On start, the menus in the session are split into two lists: favorites, in their saved
 * order, and all others. Each list has its own adapter. Taps reported through ActionsListener move
 * a menu from one list to the other. Dragging reorders only the favorites. Saving sends the
 * favorite ids, then updates the session and posts an event.
 */
package com.garsalio.balancebenefits.activities.dashboard.favorites

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.dashboard.favorites.DashboardEditFavoritesAdapter
import com.garsalio.balancebenefits.adapters.dashboard.favorites.ReorderHelperCallback
import com.garsalio.balancebenefits.databinding.ActivityDashboardEditFavoritesBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.DashboardFavoritesUpdateEvent
import com.garsalio.balancebenefits.models.responses.UpdateDashboardFavoriteMenusResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import org.greenrobot.eventbus.EventBus

class DashboardEditFavoritesActivity : BaseAppCompatActivity(), DashboardEditFavoritesAdapter.ActionsListener {

    private lateinit var binding: ActivityDashboardEditFavoritesBinding

    private val favoriteMenus = ArrayList<MainMenu>()
    private val nonFavoriteMenus = ArrayList<MainMenu>()

    lateinit var favoritesAdapter: DashboardEditFavoritesAdapter
    lateinit var nonFavoritesAdapter: DashboardEditFavoritesAdapter

    private var mItemTouchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardEditFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        initializeFavoriteMenusList()
        setUpRecyclerview()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.edit_favorites)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.saveButton.setOnClickListener {
            save()
        }
    }

    private fun initializeFavoriteMenusList() {
        // If the session has no favorite ids, both lists stay empty. If it has no menus, the
        // method returns without filling anything.
        MyApplication.session?.dashboardInfo?.favoriteMenus?.let { favoritesIds ->
            val allMenus = MyApplication.session?.tokenInfo?.menus?.allMenus ?: return

            // Remove the dashboard menu
            try {
                // `first` throws NoSuchElementException when there is no dashboard menu, and that
                // exception is ignored here.
                allMenus.remove(allMenus.first { it.id == MainMenu.Type.DASHBOARD.id })
            } catch (e: NoSuchElementException) {
            }

            // Add favorites in the correct order
            for (id in favoritesIds) {
                // A saved id that matches no menu is skipped. A repeated id adds its menu only
                // once. For example, ids [3, 1, 3] give favorites [menu 3, menu 1].
                try {
                    val menu = allMenus.first { it.id == id }
                    if (!favoriteMenus.contains(menu)) {
                        favoriteMenus.add(menu)
                    }
                } catch (e: NoSuchElementException) {
                }
            }

            // Add the rest to the non favorites category
            for (menu in allMenus) {
                // For example, with favorite ids [3, 1] and menus with ids 1, 2 and 3, only menu 2
                // lands here.
                if (!favoritesIds.contains(menu.id) && !nonFavoriteMenus.contains(menu)) {
                    nonFavoriteMenus.add(menu)
                }
            }
        }
    }

    private fun setUpRecyclerview() {
        // Setup favorites list
        favoritesAdapter = DashboardEditFavoritesAdapter(favoriteMenus, true, this)
        binding.favoritesRecyclerView.adapter = favoritesAdapter

        // Drag-to-reorder is attached only to the favorites list, so the non-favorites keep the
        // order in which they were added.
        val callback: ItemTouchHelper.Callback = ReorderHelperCallback(favoritesAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper?.attachToRecyclerView(binding.favoritesRecyclerView)


        // Setup non-favorites list
        nonFavoritesAdapter = DashboardEditFavoritesAdapter(nonFavoriteMenus, false, this)
        binding.nonFavoritesRecyclerView.adapter = nonFavoritesAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun save() {
        // The ids are read from the adapter's list and captured before the request. The session is
        // later set to exactly the ids that were sent.
        val menuIds = favoritesAdapter.menus.map { it.id }
        showLoader()
        val callback = object : ApiHandler.APICallback<UpdateDashboardFavoriteMenusResponse> {
            override fun onSuccess(response: UpdateDashboardFavoriteMenusResponse?) {
                hideLoader()

                // Tapping OK on the success dialog closes the screen.
                UIUtils.showInfoDialog(this@DashboardEditFavoritesActivity,
                        response?.message,
                        null,
                        getString(android.R.string.ok)) { _, _ ->
                    finish()
                }

                // The session changes only after the server accepts the update. A failure or
                // network error leaves the old favorites in place.
                MyApplication.session?.dashboardInfo?.favoriteMenus = menuIds

                // Posting the event tells subscribers that the favorites in the session have
                // changed.
                EventBus.getDefault().post(DashboardFavoritesUpdateEvent())
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(this@DashboardEditFavoritesActivity,
                        getString(R.string.error),
                        getString(R.string.dashboard_request_error),
                        getString(android.R.string.ok),
                        null)
            }

            override fun onNetworkError() {
                hideLoader()

                // Retry calls save again, which reads the adapter's current list anew.
                UIUtils.showNoNetworkDialog(this@DashboardEditFavoritesActivity) { _, _ ->
                    save()
                }
            }
        }

        ApiHandler.getInstance().updateDashboardFavoriteMenus(menuIds, callback)
    }

    /**
     * A null view holder is ignored, so no drag starts.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            mItemTouchHelper?.startDrag(viewHolder)
        }
    }

    override fun onAddToFavorites(menu: MainMenu) {
        // Move from non-favorites to favorites.
        favoriteMenus.add(menu)
        nonFavoriteMenus.remove(menu)

        favoritesAdapter.setData(favoriteMenus)
        nonFavoritesAdapter.setData(nonFavoriteMenus)

        if (favoriteMenus.isEmpty()) {
            // INVISIBLE hides the empty view but keeps its space in the layout.
            binding.favoritesEmptyView.visibility = View.VISIBLE
        } else {
            binding.favoritesEmptyView.visibility = View.INVISIBLE
        }
    }

    override fun onRemoveFromFavorites(menu: MainMenu) {
        // Move from favorites to non-favorites.
        nonFavoriteMenus.add(0, menu)
        favoriteMenus.remove(menu)

        favoritesAdapter.setData(favoriteMenus)
        nonFavoritesAdapter.setData(nonFavoriteMenus)

        // Removing the last favorite shows the empty view.
        if (favoriteMenus.isEmpty()) {
            binding.favoritesEmptyView.visibility = View.VISIBLE
        } else {
            binding.favoritesEmptyView.visibility = View.INVISIBLE
        }
    }

}
