/*
 * Shows the user's virtual concierge requests on two pager tabs, open and completed. onCreate
 * inflates the layout, registers with EventBus, styles the toolbar and starts the fetch, while
 * onResume builds the pager and tabs. The fetch callback splits the requests by isClosed and hands
 * each list to one of two fragment fields. If a response arrives while those fields are still
 * null, the null-safe calls skip it. A NewVirtualConciergeRequestEvent triggers a refetch, and the
 * RequestsAdapter callbacks open the creation, attachment and detail screens.
 */
package com.garsalio.balancebenefits.activities.virtual_concierge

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
import com.garsalio.balancebenefits.databinding.ActivityVirtualConciergeBinding
import com.garsalio.balancebenefits.fragments.requests.RequestsListFragment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Request
import com.garsalio.balancebenefits.models.events.NewVirtualConciergeRequestEvent
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VirtualConciergeActivity : BaseAppCompatActivity(), RequestsAdapter.ItemCallback {

    /**
     * Assigned in onCreate; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: ActivityVirtualConciergeBinding

    /**
     * Null until configureViewPager runs from onResume; requestRequests writes results into these
     * two fields.
     */
    var pendingFragment: RequestsListFragment? = null
    var completedFragment: RequestsListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVirtualConciergeBinding.inflate(
            LayoutInflater.from(this)
        )

        setContentView(binding.root)

        menuType = MainMenu.Type.VIRTUAL_CONCIERGE

        GlobalTracker.instance.trackScreen(this, "PA", menuType?.id)

        // Pairs with unregister in onDestroy; without it, refresh would never receive events.
        EventBus.getDefault().register(this)

        setToolbar()

        requestRequests()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs again after every return from another screen; the empty-tab check keeps
        // the tabs and pages from being added a second time.
        if (binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_virtual_concierge, menu)

        // Returning false leaves the click unconsumed, so normal menu-item handling still runs
        // after the activity starts.
        menu.findItem(R.id.action_create_request)
            .setOnMenuItemClickListener {
                startActivity(
                    Intent(
                        this,
                        CreateVirtualConciergeRequestActivity::class.java
                    )
                )

                false
            }

        return true
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.virtual_concierge)

        // menuType is assigned in onCreate before setToolbar runs, so the menu color is applied
        // here.
        menuType?.let {
            binding.toolbar.setBackgroundColor(it.color)
        }

        binding.toolbar.setTitleTextColor(
            resources.getColor(android.R.color.white)
        )

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        @Suppress("DEPRECATION")
        supportActionBar?.setHomeAsUpIndicator(
            resources.getDrawable(R.drawable.nav_bar_menu_icon)
        )
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                resources.getString(R.string.open_requests)
            )
        )

        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                resources.getString(R.string.completed_requests)
            )
        )

        // Runs after configureViewPager, so the pager already has its adapter when the tabs are
        // linked to it.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        val pagerAdapter = BasePagerAdapter(supportFragmentManager)

        // Reuses the page at index 0 when BasePagerAdapter.restoredPage returns a
        // RequestsListFragment, otherwise creates a new one. The item callback is set in both
        // cases.
        pendingFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? RequestsListFragment
            ?: RequestsListFragment()
        pendingFragment?.setItemCallback(this)

        // Cannot be null here, because the elvis operator above always produces a fragment.
        pagerAdapter.addFragment(
            pendingFragment!!, getString(R.string.open_requests)
        )

        completedFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? RequestsListFragment
            ?: RequestsListFragment()
        completedFragment?.setItemCallback(this)

        pagerAdapter.addFragment(
            completedFragment!!, getString(R.string.completed_requests)
        )

        binding.pager.setAdapter(pagerAdapter)
    }

    private fun requestRequests() {

        // Asynchronous call; each of the three callback paths calls hideLoader before doing
        // anything else.
        ApiHandler.getInstance().getAllVirtualConciergeRequests(

            object : ApiHandler.APICallback<VirtualConciergeRequestsResponse> {

                override fun onSuccess(response: VirtualConciergeRequestsResponse?) {
                    hideLoader()

                    response?.let {
                        // Example: requests [A open, B closed, C open] give pending [A, C] and
                        // completed [B], keeping the server order.
                        val pending: ArrayList<Request> = ArrayList()
                        val completed: ArrayList<Request> = ArrayList()

                        // If this inner list is null, the loop is skipped and both fragments
                        // receive empty lists.
                        val requests = it.list.list

                        requests?.let {
                            val requestsSize = it.size

                            (0 until requestsSize).forEach { i ->

                                val request = it[i]

                                if (request.isClosed)
                                    completed.add(request)
                                else
                                    pending.add(request)
                            }
                        }

                        // The boolean flag is false for the open list and true for the completed
                        // one; both lists get the same placeholder subtitle.
                        pendingFragment?.setRequests(
                            pending,
                            false,
                            getString(R.string.requests_empty_placeholder_subtitle)
                        )

                        completedFragment?.setRequests(
                            completed,
                            true,
                            getString(R.string.requests_empty_placeholder_subtitle)
                        )
                    } ?: run {
                        // A successful call with a null body shows the same error dialog as
                        // onFailure.
                        UIUtils.showInfoDialog(
                            this@VirtualConciergeActivity,
                            getString(R.string.error),
                            getString(R.string.error_retrieving_data),
                            getString(android.R.string.ok),
                            null
                        )
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@VirtualConciergeActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // The dialog's button retries the whole fetch, so the dialog can appear again
                    // each time the network is still down.
                    UIUtils.showNoNetworkDialog(
                        this@VirtualConciergeActivity,
                        { _, _ -> requestRequests() }
                    )
                }
            }
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow behaves exactly like the Back button.
        onBackPressed()
        return true
    }

    override fun onCreateNewRequestClicked() {
        startActivity(
            Intent(
                this,
                CreateVirtualConciergeRequestActivity::class.java
            )
        )
    }

    /**
     * Opens the attachment with the virtual concierge color, the "PA" tracking name and the
     * matching document type.
     */
    override fun onAttachmentClicked(attachmentId: Int) {
        showAttachment(
            attachmentId,
            MainMenu.Type.VIRTUAL_CONCIERGE.color,
            "PA",
            PDFReaderActivity.DocumentType.VIRTUAL_CONCIERGE.value
        )
    }

    override fun onRequestClicked(request: Request) {
        val intent = Intent(
            this,
            VirtualConciergeRequestDetailsActivity::class.java
        )

        // The request travels to the details screen as an Intent extra under the key
        // "extra_request".
        intent.putExtra(
            "extra_request",
            request
        )

        startActivity(intent)
    }

    /**
     * With no thread mode given, EventBus uses POSTING, so the refetch starts on whichever thread
     * posted the event.
     */
    @Subscribe
    fun refresh(event: NewVirtualConciergeRequestEvent) {
        requestRequests()
    }
}
