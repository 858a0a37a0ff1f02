/*
 * Shows the user's benefits as pages in a tabbed pager, loaded from the API when the screen is
 * created and reloaded later from EventBus events. onCreate sets menuType and registers with the
 * default EventBus. It styles the toolbar, then calls requestBenefits, which on success builds the
 * pager with configureViewPager before configureTabs links the tabs to it. Session flags decide
 * the layout. With the offerings flag there is one page; otherwise there is a my-benefits page,
 * plus an available-benefits page when showAvailableBenefits() is true. reloadViewPager updates
 * the existing pages by index and must follow the same flag checks, while a tapped grid item opens
 * BenefitDetailsActivity.
 */
package com.garsalio.balancebenefits.activities.review_my_benefits

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity
import com.garsalio.balancebenefits.activities.manage_benefits.ManageBenefitsActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.databinding.ActivityReviewMyBenefitsBinding
import com.garsalio.balancebenefits.fragments.review_my_benefits.BenefitsGridViewFragment
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.RefreshReviewMyBenefitsEvent
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.garsalio.balancebenefits.models.UserBenefits

class ReviewMyBenefitsActivity : BaseAppCompatActivity(), BenefitsGridViewFragment.ItemCallback {
    private lateinit var binding: ActivityReviewMyBenefitsBinding
    /**
     * Stays null until the first successful fetch or refresh event builds the pager;
     * reloadViewPager uses that null to choose between building the pager and updating it.
     */
    var adapter: BasePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewMyBenefitsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Set before tracking and setToolbar, because both read menuType.
        menuType = MainMenu.Type.REVIEW_MY_BENEFITS
        GlobalTracker.getInstance().trackScreen(this, "ReviewMyBenefits", menuType?.id)

        // Paired with the unregister in onDestroy, so refreshBenefits receives events only while
        // this activity exists.
        EventBus.getDefault().register(this)

        setToolbar()

        requestBenefits()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_review_my_benefits, menu)

        // The icon is wrapped so DrawableCompat can tint it; the !! throws if the menu item has no
        // icon.
        var icon =
            DrawableCompat.wrap(menu.findItem(R.id.action_manage_benefits).icon!!)
        DrawableCompat.setTint(icon, ContextCompat.getColor(this, android.R.color.white))
        menu.findItem(R.id.action_manage_benefits).icon = icon

        // Visible only when showAvailableBenefits() is true and the second session flag is exactly
        // false, so a null session or a null flag hides the item.
        menu.findItem(R.id.action_manage_benefits).isVisible = MyApplication.session?.showAvailableBenefits() == true &&
                MyApplication.session?.isPaychexUser == false

        menu.findItem(R.id.action_manage_benefits).setOnMenuItemClickListener {
            startActivity(Intent(this, ManageBenefitsActivity::class.java))
            // Returning false leaves the click unconsumed, so normal menu-item handling still runs
            // after the activity starts.
            return@setOnMenuItemClickListener false
        }

        return true
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.review_my_benefits)
        menuType?.let {
            val color = it.color
            binding.toolbar.setBackgroundColor(color)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The up indicator shows a menu icon, but onSupportNavigateUp still only goes back.
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun requestBenefits() {
        // Each of the three callbacks below hides this loader before doing anything else.
        showLoader()

        ApiHandler.getInstance()
            .getAllBenefits(object : ApiHandler.APICallback<UserBenefits> {
                override fun onSuccess(userBenefits: UserBenefits?) {
                    hideLoader()
                    // A null payload only hides the loader and leaves any existing pager and tabs
                    // unchanged.
                    userBenefits?.let {
                        // The pager is built first because configureTabs calls setupWithViewPager,
                        // which needs the adapter to be set.
                        configureViewPager(it)
                        configureTabs()
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@ReviewMyBenefitsActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // Pressing the dialog button calls requestBenefits again, which shows the
                    // loader again; retries have no limit.
                    UIUtils.showNoNetworkDialog(
                        this@ReviewMyBenefitsActivity,
                        DialogInterface.OnClickListener { dialog, which -> requestBenefits() }
                    )
                }
            })
    }

    private fun configureTabs() {
        // Tabs are cleared first, so repeated calls do not stack duplicate tabs.
        binding.tabLayout.removeAllTabs()

        val showOnlyOfferingsTab = shouldShowOnlyOfferingsTab()

        if (showOnlyOfferingsTab) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(resources.getString(R.string.offering))
            )
        } else {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(resources.getString(R.string.my_benefits))
            )

            val showNonParticipatingTab = MyApplication.session?.showAvailableBenefits() == true
            if (showNonParticipatingTab) {
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(resources.getString(R.string.available_benefits))
                )
            }
        }

        binding.tabLayout.setupWithViewPager(binding.pager)
        // The tab bar is hidden when there are one or fewer tabs. With the offerings flag, 1 tab
        // gives GONE; my benefits plus available benefits, 2 tabs, gives VISIBLE.
        binding.tabLayout.visibility = if (binding.tabLayout.tabCount <= 1) View.GONE else View.VISIBLE
    }

    /**
     * A null session, null tokenInfo or null flag all count as false.
     */
    private fun shouldShowOnlyOfferingsTab(): Boolean =
        MyApplication.session?.tokenInfo?.employeeBenefitOfferings ?: false

    private fun configureViewPager(userBenefits: UserBenefits) {
        adapter = BasePagerAdapter(supportFragmentManager)

        val showOnlyOfferingsTab = shouldShowOnlyOfferingsTab()

        if (showOnlyOfferingsTab) {
            // A page that BasePagerAdapter.restoredPage returns for position 0 is reused if it is
            // a BenefitsGridViewFragment; otherwise a new fragment is created.
            val offeringsFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? BenefitsGridViewFragment
                ?: BenefitsGridViewFragment()
            // Data and callback are set on reused fragments as well as new ones, so a reused page
            // shows the new list and reports taps to this activity.
            offeringsFragment.setBenefits(userBenefits.offering)
            offeringsFragment.setItemCallback(this)
            adapter?.addFragment(offeringsFragment, getString(R.string.offering))
        } else {
            val myBenefitsFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? BenefitsGridViewFragment
                ?: BenefitsGridViewFragment()
            myBenefitsFragment.setBenefits(userBenefits.participating)
            myBenefitsFragment.setItemCallback(this)
            adapter?.addFragment(myBenefitsFragment, getString(R.string.my_benefits))

            val showNonParticipatingTab = MyApplication.session?.showAvailableBenefits() == true
            // Position 1 holds this page only when the flag is true. The tabs in configureTabs and
            // the index checks in reloadViewPager test the same flag.
            if (showNonParticipatingTab) {
                val availableBenefitsFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? BenefitsGridViewFragment
                    ?: BenefitsGridViewFragment()
                availableBenefitsFragment.setBenefits(userBenefits.nonParticipating)
                availableBenefitsFragment.setItemCallback(this)
                adapter?.addFragment(availableBenefitsFragment, getString(R.string.available_benefits))
            }
        }

        // Each call creates a new BasePagerAdapter, and assigning it here replaces the pager's
        // previous adapter.
        binding.pager.adapter = adapter
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * With no thread mode given, EventBus delivers the event on the thread that posted it.
     */
    @Subscribe
    fun refreshBenefits(event: RefreshReviewMyBenefitsEvent) {
        reloadViewPager(event.userBenefits)
    }

    private fun reloadViewPager(userBenefits: UserBenefits) {
        // A refresh that arrives before the first fetch succeeds builds the pager and tabs
        // straight from the event's data.
        if (adapter == null) {
            configureViewPager(userBenefits)
            configureTabs()
            return
        }

        val showOnlyOfferingsTab = shouldShowOnlyOfferingsTab()

        if (showOnlyOfferingsTab) {
            // The adapter is set by configureViewPager before these casts run.
            // Indexes 0 and 1 must match the order in which configureViewPager added
            // fragments under the same flag checks.
            val offeringsFragment = adapter?.getItem(0) as BenefitsGridViewFragment
            offeringsFragment.setBenefits(userBenefits.offering)
        } else {
            val myBenefitsFragment = adapter?.getItem(0) as BenefitsGridViewFragment
            myBenefitsFragment.setBenefits(userBenefits.participating)

            val showNonParticipatingTab = MyApplication.session?.showAvailableBenefits() == true
            if (showNonParticipatingTab) {
                val availableBenefitsFragment = adapter?.getItem(1) as BenefitsGridViewFragment
                availableBenefitsFragment.setBenefits(userBenefits.nonParticipating)
            }
        }
    }

    override fun onItemSelected(benefit: Benefit) {
        val intent = Intent(this, BenefitDetailsActivity::class.java)
        // A null menuType sends a null color extra, which the details screen receives as missing.
        intent.putExtra("extra_color_res_id", menuType?.color as Serializable?)
        // The cast requires Benefit to be Serializable; otherwise it throws a ClassCastException
        // before the activity starts.
        intent.putExtra("extra_benefit", benefit as Serializable)
        startActivity(intent)
    }
}
