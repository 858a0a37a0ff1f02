/*
 * Shows the life events screen. On creation it inflates the layout, records a screen view, styles
 * the toolbar with the menu colour, wires the search view and requests categories from the server.
 * Each returned category is wrapped with its subcategories into an expandable entry, and the
 * entries are handed to a list that cannot scroll vertically. A failed request shows an error
 * dialog, and a network error offers a retry that repeats the whole request. Tapping a subcategory
 * or submitting a search opens another screen, passing the chosen value as an intent extra.
 */
package com.garsalio.balancebenefits.activities.life_events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.life_events.LifeEventsAdapter
import com.garsalio.balancebenefits.databinding.ActivityLifeEventsBinding
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.LifeEventCategoriesResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.LifeEventsSearchView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LifeEventsActivity: BaseAppCompatActivity(), LifeEventsAdapter.ItemCallback,
    LifeEventsSearchView.LifeEventsSearchCallback {
    companion object {
        private const val TAG = "LifeEventsActivity"
    }

    private lateinit var binding: ActivityLifeEventsBinding

    /**
     * Stays null until a successful response reaches configureRecyclerView, which replaces it with
     * a fresh adapter on every call.
     */
    var listViewAdapter: LifeEventsAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLifeEventsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Must be set before trackScreen and setToolbar, because both read its id or color.
        menuType = MainMenu.Type.LIFE_EVENTS
        GlobalTracker.getInstance().trackScreen(this, "LifeEvents", menuType?.id)

        setToolbar()

        setSearchView()

        requestLifeEventCategories()
    }

    //region View

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.life_events)
    // The background colour is applied only when the menu type has one; otherwise the layout's own
    // background stays.
    menuType?.color?.let { binding.toolbar.setBackgroundColor(it) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setSearchView() {
        binding.lifeEventsSearchView.setCallback(this)
    }

    private fun configureRecyclerView(categories: List<LifeEventsAdapter.ExpandableCategory>) {

        binding.recyclerView.let {
            // This layout manager reports that it cannot scroll vertically, so the list never
            // scrolls vertically on its own.
            it.layoutManager = NoScrollableLayoutManager(this)

            listViewAdapter = LifeEventsAdapter(categories, this)
            it.adapter = listViewAdapter
        }
    }

    inner class NoScrollableLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }
    //endregion


    //region Server calls

    private fun requestLifeEventCategories() {
        // The loader stays visible until one of the three callbacks below hides it first thing.
        showLoader()

        ApiHandler.getInstance().getLifeEventCategories(object :ApiHandler.APICallback<LifeEventCategoriesResponse> {
            override fun onSuccess(response: LifeEventCategoriesResponse?) {
                hideLoader()

                // A null response or a null category list falls to the error dialog. An empty list
                // still builds an empty adapter.
                response?.categories?.let { categoriesList ->
                    val expandableCategoryList = mutableListOf<LifeEventsAdapter.ExpandableCategory>()
                    // The server order is kept, and each category becomes exactly one entry whose
                    // children are its own subcategories.
                    categoriesList.forEach { category ->
                        expandableCategoryList.add(LifeEventsAdapter.ExpandableCategory(category, category.subcategories))
                    }

                    configureRecyclerView(expandableCategoryList)
                } ?: run {
                    UIUtils.showInfoDialog(this@LifeEventsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                // The dialog is skipped once the activity is finishing. The success branch has no
                // such check.
                if (!this@LifeEventsActivity.isFinishing)
                    UIUtils.showInfoDialog(this@LifeEventsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                // Choosing retry calls the whole request again, which shows the loader anew. Each
                // retry tap sends one more request.
                UIUtils.showNoNetworkDialog(this@LifeEventsActivity) {_, _ ->
                    requestLifeEventCategories()
                }
            }
        })
    }

    //endregion


    //region override methods

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up button behaves exactly like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed()
        return true
    }

    //endregion


    //region Life Events callbacks

    override fun onLifeEventsCategoryClicked(subcategory: LifeEventCategory) {
        // The tapped subcategory object travels to the benefits screen as a single extra.
        val intent = Intent(this, LifeEventsBenefitsActivity::class.java)
        intent.putExtra("extra_subcategory", subcategory)
        startActivity(intent)
    }

    //endregion


    //region Search View callbacks

    override fun onSearchTapped(searchText: String) {
        // The raw search text is passed on unchanged, with no trimming or empty check here.
        val intent = Intent(this, LifeEventsStepSearchActivity::class.java)
        intent.putExtra("extra_search_text", searchText)
        startActivity(intent)
    }

    //endregion


    //region Helper methods

    private fun maxNumberOfItemsPerRow(row: Int): Int {
        // Odd rows allow 3 items and even rows allow 2. For example, row 1 gives 3, row 4 gives 2,
        // and row -1 gives 3 because -1 % 2 is -1.
        return if (row % 2 != 0) {
            3
        } else
            2
    }

    //endregion
}
