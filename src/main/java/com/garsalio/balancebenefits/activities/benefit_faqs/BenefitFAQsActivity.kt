/*
 * Shows benefit FAQ plans in an expandable list, split into participating and non-participating
 * plans fetched from the API when the screen opens. The adapter keeps the selections made on list
 * children. A search starts from the search button or by submitting the toolbar SearchView, and it
 * opens BenefitFAQsAnswersActivity with the query text and the adapter's selected plan ids. The
 * SearchView only exists after the options menu is inflated, and the adapter only after a
 * successful fetch, so both are nullable and read with safe calls. A loader covers the request and
 * is hidden on every outcome.
 */
package com.garsalio.balancebenefits.activities.benefit_faqs

import android.app.SearchManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import androidx.appcompat.widget.SearchView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.BenefitFAQsAdapter
import com.garsalio.balancebenefits.databinding.ActivityBenefitFaqsBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.FAQBenefit
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.FAQBenefitPlansResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import android.content.Context

class BenefitFAQsActivity : BaseAppCompatActivity(), SearchView.OnQueryTextListener {
    private lateinit var binding: ActivityBenefitFaqsBinding

    /**
     * Created only once the plan request succeeds.
     */
    var adapter: BenefitFAQsAdapter? = null
    var searchView: SearchView? = null

    companion object {
        private const val TAG = "BenefitFAQsActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitFaqsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Set before setToolbar and the tracking call, because both read menuType: the toolbar for
        // its colour and the tracker for its id.
        menuType = MainMenu.Type.BENEFIT_FAQS
        GlobalTracker.getInstance().trackScreen(this, "FAQ", menuType?.id)

        // Set views
        setToolbar()
        setTheme()
        configureFields()

        requestBenefitPlans()
    }

    private fun configureFields() {
        binding.benefitFaqsSearchButton.letterSpacing = 0.25f

        // Set SearchButton on-click listener
        binding.benefitFaqsSearchButton.setOnClickListener { search() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_benefit_faqs, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Kept in a field so that search() and onSupportNavigateUp can read the current query and
        // clear focus.
        searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.setOnQueryTextListener(this)
        searchView?.queryHint = resources.getString(R.string.search)
        return true
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.benefit_faqs)
        // Black is used only when menuType is null.
        binding.toolbar.setBackgroundColor(menuType?.color ?: Color.BLACK)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setTheme() {
        binding.benefitFaqsSearchButton.applyThemeBackgroundColor()
    }

    private fun setExpandableListView(myBenefits: List<FAQBenefit>, availableBenefits: List<FAQBenefit>) {
        adapter = BenefitFAQsAdapter(this, myBenefits, availableBenefits)
        binding.expandableListView.setAdapter(adapter)
        binding.expandableListView.setChildDivider(resources.getDrawable(R.drawable.benefit_faqs_expandable_list_child_divider))

        // Set group expand/collapse listeners
        binding.expandableListView.setOnGroupExpandListener { groupPosition -> adapter?.addExpandedGroup(groupPosition) }
        binding.expandableListView.setOnGroupCollapseListener { groupPosition -> adapter?.removeExpandedGroup(groupPosition) }

        binding.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            // Select benefit item
            adapter?.apply { selectBenefit(groupPosition, getChild(groupPosition, childPosition)) }

            // Note: Returning false leaves the click unconsumed
            return@setOnChildClickListener false
        }
    }

    private fun requestBenefitPlans() {
        showLoader()

        ApiHandler.getInstance().getFAQBenefitPlans(object : ApiHandler.APICallback<FAQBenefitPlansResponse> {
            override fun onSuccess(response: FAQBenefitPlansResponse) {
                hideLoader()

                // A list missing from the response becomes an empty one, so the adapter always
                // receives two non-null lists.
                val myBenefits = response.participating ?: ArrayList()
                val availableBenefits = response.nonParticipating ?: ArrayList()
                setExpandableListView(myBenefits, availableBenefits)
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                // A failed request leaves the list without an adapter, and the user only sees this
                // dialog.
                UIUtils.showInfoDialog(this@BenefitFAQsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()

                // Choosing the dialog's action repeats the whole request, including the loader.
                UIUtils.showNoNetworkDialog(this@BenefitFAQsActivity, DialogInterface.OnClickListener { _, _ -> requestBenefitPlans() })
            }
        })
    }

    fun search() {
        val intent = Intent(this, BenefitFAQsAnswersActivity::class.java)
        // The search text and the selected plan ids are the only inputs passed to the answers
        // screen.
        intent.putExtra("extra_search_text", searchView?.query.toString())
        intent.putIntegerArrayListExtra("extra_benefit_plan_ids", adapter?.selectedPlanIds)
        startActivity(intent)
    }

    // - ViewPump

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    // - Toolbar listeners

    override fun onSupportNavigateUp(): Boolean {
        // Focus is cleared from the search field before navigating back.
        searchView?.clearFocus()
        onBackPressed()
        return true
    }

    // - SearchView listeners

    override fun onQueryTextSubmit(query: String): Boolean {
        // Submitting the query follows the same path as the search button.
        search()

        // Note: Returning false performs default action
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Note: Returning false performs default action
        return false
    }
}
