/*
 * Lets the user choose which daily quote categories they subscribe to and save that choice to the
 * server. onCreate sets up the toolbar and fetches the categories. On success, the categories
 * already subscribed become a fixed baseline, and a working copy of them is what the adapter's
 * select and unselect callbacks edit. After each edit the copy is compared with the baseline by id
 * to decide whether the Save menu item is enabled. invalidateOptionsMenu makes onCreateOptionsMenu
 * apply that flag. Save sends the selected ids and closes the screen from the success dialog's
 * button.
 */
package com.garsalio.balancebenefits.activities.daily_quotes

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.daily_quotes.DailyQuotesSettingsAdapter
import com.garsalio.balancebenefits.databinding.ActivityDailyQuotesSettingsBinding
import com.garsalio.balancebenefits.models.DailyQuotesCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.DailyQuotesCategoriesResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import org.json.JSONObject

class DailyQuotesSettingsActivity : BaseAppCompatActivity(), DailyQuotesSettingsAdapter.Listener {

    private lateinit var binding: ActivityDailyQuotesSettingsBinding
    /**
     * Read only in onCreateOptionsMenu, so a change shows only after invalidateOptionsMenu. It
     * starts false, which keeps Save disabled until the selection differs from the baseline.
     */
    var saveButtonEnabled: Boolean = false
    /**
     * Filled once from the server's isSubscribed flags and never edited afterwards; it is the
     * baseline that every change is compared against.
     */
    private val initiallySelectedCategories: ArrayList<DailyQuotesCategory> = ArrayList()
    /**
     * Replaced in setRecyclerView with a copy of the baseline, so adapter callbacks edit this list
     * without touching initiallySelectedCategories.
     */
    private var selectedCategories: ArrayList<DailyQuotesCategory> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyQuotesSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GlobalTracker.getInstance().trackScreen(this, "DailyQuotesSettings", menuType?.id)
        setToolbar()
        requestDailyQuotesCategories()
    }


    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.settings)
        binding.toolbar.setBackgroundColor(MainMenu.Type.DAILY_QUOTE.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_daily_quotes_settings, menu)
        // Assumes the save action is the first item in menu_daily_quotes_settings. This runs again
        // after every invalidateOptionsMenu call.
        menu.getItem(0).isEnabled = saveButtonEnabled
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    private fun requestDailyQuotesCategories() {
        showLoader()
        ApiHandler.getInstance().getDailyQuotesSettings(object : ApiHandler.APICallback<DailyQuotesCategoriesResponse> {
            override fun onSuccess(response: DailyQuotesCategoriesResponse) {
                hideLoader()
                val data = response.data
                if (data != null) {
                    invalidateOptionsMenu()
                    // A missing category list is treated as empty, which gives an empty list and
                    // no baseline.
                    val categories = data.categories ?: emptyList()
                    categories.forEach {
                        if (it.isSubscribed) {
                            initiallySelectedCategories.add(it)
                        }
                    }
                    setRecyclerView(categories)
                } else {
                    UIUtils.showInfoDialog(this@DailyQuotesSettingsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                // A server error shows no dialog, only an empty list. The working selection
                // becomes an empty copy of the baseline.
                setRecyclerView(emptyList())
            }

            override fun onNetworkError() {
                hideLoader()
                // The dialog's retry re-runs the whole fetch. The baseline is filled only on
                // success, so a retry does not duplicate entries.
                UIUtils.showNoNetworkDialog(this@DailyQuotesSettingsActivity) { _, _ -> requestDailyQuotesCategories() }
            }
        })
    }


    private fun setRecyclerView(allCategories: List<DailyQuotesCategory>) {
        // Copies the baseline rather than sharing it; otherwise edits would change the comparison
        // target and Save could never enable.
        selectedCategories = ArrayList(initiallySelectedCategories)
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        val dividerItemDecoration = DividerItemDecoration(binding.recyclerView.context, mLayoutManager.orientation)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = DailyQuotesSettingsAdapter(allCategories, this)
    }


    private fun enableOrDisableSaveButton() {
        // Different sizes mean the selection changed. With equal sizes, every selected id must
        // appear in the baseline. For example, baseline {A,B} and selection {B,C} enables Save
        // because C is missing, while selection {B,A} disables it.
        if (initiallySelectedCategories.size == selectedCategories.size) {
            for (selected in selectedCategories) {
                var isAlreadySelected = false
                for (previouslySelected in initiallySelectedCategories) {
                    if (selected.id == previouslySelected.id) {
                        isAlreadySelected = true
                        break
                    }
                }
                if (!isAlreadySelected) {
                    saveButtonEnabled = true
                    invalidateOptionsMenu()
                    return
                }
            }
            saveButtonEnabled = false
            invalidateOptionsMenu()
        } else {
            saveButtonEnabled = true
        }
        invalidateOptionsMenu()
    }


    private fun save() {
        showLoader()
        // Only ids are sent, and they are sent in the order the categories were selected.
        ApiHandler.getInstance().setDailyQuotesSettings(selectedCategories.map { it.id }, object : ApiHandler.APICallback<JSONObject> {
            override fun onSuccess(response: JSONObject) {
                hideLoader()
                UIUtils.showInfoDialog(this@DailyQuotesSettingsActivity, getString(R.string.success), getString(R.string.success_updating_settings), getString(android.R.string.ok)) { _, _ -> finish() }
                // Disables Save once the server accepts the change, so the same selection cannot
                // be submitted again while the dialog is open.
                saveButtonEnabled = false
                invalidateOptionsMenu()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                // The selection is kept on failure, so the user can press Save again without
                // redoing their choices.
                UIUtils.showInfoDialog(this@DailyQuotesSettingsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // Retry calls save again, which sends the selection as it is at that moment.
                UIUtils.showNoNetworkDialog(this@DailyQuotesSettingsActivity) { _, _ -> save() }
            }
        })
    }


    override fun onCategorySelected(category: DailyQuotesCategory) {
        selectedCategories.add(category)
        enableOrDisableSaveButton()
    }


    override fun onCategoryUnselected(category: DailyQuotesCategory) {
        // Removal relies on DailyQuotesCategory equality, while the save-button check compares
        // ids.
        selectedCategories.remove(category)
        enableOrDisableSaveButton()
    }

}
