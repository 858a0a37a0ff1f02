/*
 * Shows life-event subcategories that match a search query in a grid adapter, starting from an
 * optional query passed in EXTRA_SEARCH_TEXT. onCreate runs a search with that text before the
 * toolbar search view exists, and onCreateOptionsMenu then places the same text in the search
 * view. Every text change sends a new request through ApiHandler. A counter shared by all requests
 * lets only the newest response reach the adapter. Tapping a result opens
 * LifeEventsBenefitsActivity with the chosen category.
 */
package com.garsalio.balancebenefits.activities.life_events

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.SearchView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.life_events.LifeEventsAdapter
import com.garsalio.balancebenefits.adapters.life_events.LifeEventsSearchAdapter
import com.garsalio.balancebenefits.databinding.ActivityLifeEventsSearchBinding
import com.garsalio.balancebenefits.models.LifeEventCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.LifeEventSubcategoriesSearchResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils

class LifeEventsStepSearchActivity : BaseAppCompatActivity(), SearchView.OnQueryTextListener, LifeEventsAdapter.ItemCallback {

  private lateinit var binding: ActivityLifeEventsSearchBinding

  var searchView: SearchView? = null
  var gridViewAdapter: LifeEventsSearchAdapter? = null
  var searchText: String? = null
  /**
   * Incremented for each request and captured by that request's callback, so a callback can tell
   * whether a newer search has started since it was sent.
   */
  private var latestRequestId = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityLifeEventsSearchBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)

    // Null when the extra is absent, and that null is passed to both the first search and the
    // search view.
    searchText = intent.getStringExtra(EXTRA_SEARCH_TEXT)

    GlobalTracker.getInstance().trackScreen(this, "LifeEventsSearch", menuType?.id)
    setToolbar()
    configureRecyclerView()
    requestLifeEventCategories(searchText)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_life_events_search, menu)
    val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
    searchView = menu.findItem(R.id.action_search).actionView as SearchView
    searchView!!.setSearchableInfo(searchManager.getSearchableInfo(componentName))
    searchView!!.setOnQueryTextListener(this)
    searchView!!.queryHint = resources.getString(R.string.search)
    // Passing false fills in the box without submitting it.
    searchView!!.setQuery(searchText, false)

    return true
  }

  override fun onSupportNavigateUp(): Boolean {
    searchView?.clearFocus()
    onBackPressed()
    return true
  }

  /**
   * Returning false leaves submit handling to SearchView, since searching already happens on every
   * change.
   */
  override fun onQueryTextSubmit(query: String): Boolean {
    return false
  }

  /**
   * Each edit starts a new request, so typing "car" sends three requests and only the third's
   * result is displayed, whatever order the replies arrive in.
   */
  override fun onQueryTextChange(newText: String): Boolean {
    requestLifeEventCategories(newText)
    return false
  }

  override fun onLifeEventsCategoryClicked(category: LifeEventCategory) {
    val intent = Intent(this, LifeEventsBenefitsActivity::class.java)
    intent.putExtra("extra_subcategory", category)
    startActivity(intent)
  }

  // Private

  private fun setToolbar() {
    binding.toolbar.setTitle(R.string.life_events)
    binding.toolbar.setBackgroundColor(MainMenu.Type.LIFE_EVENTS.color)
    binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  private fun configureRecyclerView() {
    gridViewAdapter = LifeEventsSearchAdapter(this, this)
    binding.recyclerView.adapter = gridViewAdapter
  }

  /**
   * Incrementing latestRequestId before the call and keeping its value in requestId ties each
   * callback to its request. After requests 1 and 2, a late reply to request 1 sees 1 != 2 and
   * returns. The loader is hidden before that check, so a stale reply also hides it.
   */
  private fun requestLifeEventCategories(searchText: String?) {
    showLoader()
    val requestId = ++latestRequestId
    ApiHandler.getInstance().searchLifeEventsSubcategories(searchText, object : ApiHandler.APICallback<LifeEventSubcategoriesSearchResponse> {

      override fun onSuccess(response: LifeEventSubcategoriesSearchResponse?) {
        hideLoader()
        // Results of a request that a newer one has replaced are not shown.
        if (requestId != latestRequestId) return

        // A non-empty list replaces the adapter's subcategories and shows the grid. A null
        // response, null all, null subcategories or an empty list reaches the final branch and
        // shows the placeholder.
        if (null != response && null != response.all && null != response.all.subcategories && response.all.subcategories.size > 0) {
          showEmptyPlaceholderView(false)
          gridViewAdapter!!.setSubcategories(response.all.subcategories)
        } else if (null != response && null != response.all && null != response.all.subcategories && response.all.subcategories.size != 0) {
          UIUtils.showInfoDialog(this@LifeEventsStepSearchActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
        } else {
          showEmptyPlaceholderView(true)
        }
      }

      override fun onFailure(errorCode: Int, errorDescription: String) {
        hideLoader()
        UIUtils.showInfoDialog(this@LifeEventsStepSearchActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
      }

      override fun onNetworkError() {
        hideLoader()
        // The retry reuses this call's query text and takes a fresh request id, so it counts as
        // the newest search.
        UIUtils.showNoNetworkDialog(this@LifeEventsStepSearchActivity) { _, _ -> requestLifeEventCategories(searchText) }
      }
    })
  }

  /**
   * Switches the two views so that exactly one of the grid and the placeholder is visible.
   */
  private fun showEmptyPlaceholderView(show: Boolean) {
    if (show) {
      binding.recyclerView.visibility = View.GONE
      binding.emptyPlaceholderView.visibility = View.VISIBLE
    } else {
      binding.emptyPlaceholderView.visibility = View.GONE
      binding.recyclerView.visibility = View.VISIBLE
    }
  }

  // Static

  companion object {
    private val TAG = LifeEventsStepSearchActivity::class.java.simpleName
    /**
     * Key that onCreate reads for the starting query, so callers put the text under this name.
     */
    const val EXTRA_SEARCH_TEXT = "extra_search_text"
  }
}
