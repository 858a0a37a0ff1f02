/*
 * Shows the member's health advocacy requests in two tabs, open and completed, each a
 * RequestsListFragment inside a view pager. onCreate inflates the layout, sets the menu type used
 * for tracking and the toolbar color, registers on the event bus and starts the fetch. onResume
 * builds the pager and tabs only on the first resume. The fetch callback fills whichever fragments
 * already exist, so the lists show data only once the pager has been configured. A NewRequestEvent
 * triggers a refetch, and list callbacks open the create, details or attachment screens.
 */
package com.garsalio.balancebenefits.activities.health_advocacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.adapters.RequestsAdapter
import com.garsalio.balancebenefits.databinding.ActivityRequestsBinding
import com.garsalio.balancebenefits.fragments.requests.RequestsListFragment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Request
import com.garsalio.balancebenefits.models.events.NewRequestEvent
import com.garsalio.balancebenefits.models.responses.HealthAdvocacyRequestsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HealthAdvocacyActivity : BaseAppCompatActivity(), RequestsAdapter.ItemCallback {

    companion object {
        /**
         * Request code used by the toolbar create action; onActivityResult matches it to switch
         * back to the open tab.
         */
        const val CREATE_REQUEST_REQUEST = 1
    }

    private val TAG = "HealthAdvocacyActivity"
    private lateinit var binding: ActivityRequestsBinding

    /**
     * Both fields stay null until configureViewPager runs in the first onResume; requestRequests
     * uses safe calls, so a response arriving before then fills nothing.
     */
    var pendingFragment: RequestsListFragment? = null
    var completedFragment: RequestsListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate bindings
        binding = ActivityRequestsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Set menu type value and tracking
        menuType = MainMenu.Type.HEALTH_ADVOCACY
        // menuType must be set before setToolbar, which dereferences it with !!, and before
        // onCreateNewRequestClicked does the same.
        GlobalTracker.instance.trackScreen(this, "HA", menuType?.id)

        // Register event bus
        EventBus.getDefault().register(this)

        setToolbar()
        requestRequests()
    }

    override fun onResume() {
        super.onResume()

        // Configure view pager and tabs with titles
        if (binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Remove from event bus
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_requests, menu)

        menu.findItem(R.id.action_create_request).setOnMenuItemClickListener {
            val createRequestIntent =
                Intent(this@HealthAdvocacyActivity, CreateHealthAdvocacyRequestActivity::class.java)
            createRequestIntent.putExtra(
                "submit_mode",
                "Request"
            )
            createRequestIntent.putExtra(
                    "extra_color_res_id",
                    MainMenu.Type.HEALTH_ADVOCACY.color
            )
            startActivityForResult(
                createRequestIntent,
                CREATE_REQUEST_REQUEST
            )
            // Returning false lets normal options-item handling continue after this listener runs.
            false
        }
        // True makes the inflated menu visible.
        return true
    }

    private fun setToolbar() {
        // Set toolbar title
        binding.toolbar.setTitle(R.string.health_advocacy)

        // Set toolbar back color
        binding.toolbar.setBackgroundColor(menuType!!.color)

        // Set toolbar font color to white
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)

        // Set toolbar home button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The up button shows a menu icon, but onSupportNavigateUp treats a tap on it as back.
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(resources.getString(R.string.open_requests))
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(resources.getString(R.string.completed_requests))
        )
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the pager must
        // already have its adapter, which is why configureViewPager runs first.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        val adapter =
            BasePagerAdapter(supportFragmentManager)
        // Reuses what restoredPage returns for position 0 when it is a RequestsListFragment,
        // otherwise creates one; the item callback is set on both paths because this activity
        // instance is new.
        pendingFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? RequestsListFragment
            ?: RequestsListFragment()
        pendingFragment!!.setItemCallback(this)
        adapter.addFragment(pendingFragment!!, getString(R.string.open_requests))
        // Position 1 is the completed list; the addFragment order must match the tab order, open
        // first and completed second.
        completedFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? RequestsListFragment
            ?: RequestsListFragment()
        completedFragment!!.setItemCallback(this)
        adapter.addFragment(completedFragment!!, getString(R.string.completed_requests))
        binding.pager.adapter = adapter
    }

    /**
     * One call loads both lists. Every callback path hides the loader, a null response shows the
     * same error dialog as a failure, and a network error offers a retry.
     */
    private fun requestRequests() {
        super.showLoader()
        ApiHandler.getInstance()
            .getAllHealthAdvocacyRequests(object :
                ApiHandler.APICallback<HealthAdvocacyRequestsResponse> {
                override fun onSuccess(response: HealthAdvocacyRequestsResponse?) {
                    super@HealthAdvocacyActivity.hideLoader()
                    if (response != null) {
                        val emptyPlaceholderSubtitle =
                            getString(R.string.health_advocacy_empty_placeholder_subtitle)
                        // Both lists share one empty-placeholder subtitle; only the boolean flag
                        // differs, false here and true for completed.
                        pendingFragment?.setRequests(
                            response.pendingRequests,
                            false,
                            emptyPlaceholderSubtitle
                        )
                        completedFragment?.setRequests(
                            response.completedRequests,
                            true,
                            emptyPlaceholderSubtitle
                        )
                    } else {
                        UIUtils.showInfoDialog(
                            this@HealthAdvocacyActivity,
                            this@HealthAdvocacyActivity.getString(R.string.error),
                            getString(R.string.error_retrieving_data),
                            getString(android.R.string.ok),
                            null
                        )
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    super@HealthAdvocacyActivity.hideLoader()

                    // Show error
                    UIUtils.showInfoDialog(
                        this@HealthAdvocacyActivity,
                        this@HealthAdvocacyActivity.getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    super@HealthAdvocacyActivity.hideLoader()
                    // Retry re-enters requestRequests, which shows the loader again before
                    // refetching.
                    UIUtils.showNoNetworkDialog(this@HealthAdvocacyActivity) { _, _ ->
                        requestRequests()
                    }
                }
            })
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Unlike the toolbar action, this starts the screen without a request code, so
     * onActivityResult does not switch tabs afterwards; refreshing relies on NewRequestEvent.
     */
    override fun onCreateNewRequestClicked() {
        val createRequestIntent =
            Intent(this@HealthAdvocacyActivity, CreateHealthAdvocacyRequestActivity::class.java)
        createRequestIntent.putExtra(
            "submit_mode",
            "Request"
        )
        createRequestIntent.putExtra(
                "extra_color_res_id",
                menuType!!.color
        )
        startActivity(createRequestIntent)
    }

    override fun onAttachmentClicked(attachmentId: Int) {
        // "HA" matches the screen name passed to trackScreen in onCreate.
        showAttachment(attachmentId, MainMenu.Type.HEALTH_ADVOCACY.color, "HA", PDFReaderActivity.DocumentType.HEALTH_ADVOCACY.value)
    }

    override fun onRequestClicked(request: Request) {
        val requestDetailsScreen = Intent(this, HealthAdvocacyRequestDetailsActivity::class.java)
        // The cast selects the Serializable overload of putExtra under the key "extra_request".
        requestDetailsScreen.putExtra("extra_request", request as Serializable)
        startActivity(requestDetailsScreen)
    }

    /**
     * Any posted NewRequestEvent refetches both lists; the event's contents, and even null, are
     * ignored.
     */
    @Subscribe
    fun refresh(event: NewRequestEvent?) {
        requestRequests()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CREATE_REQUEST_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Moves to the open tab after a successful create; the lists are not reloaded
                // here.
                binding.pager.currentItem = 0
            }
        }
    }
}
