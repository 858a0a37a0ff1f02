/*
 * Shows promotional documents and videos in two swipeable tabs. onCreate sets menuType, reports
 * the screen to the tracker, styles the toolbar and starts the network request. The first onResume
 * builds the pager and tabs. A successful response is pushed into the fragments the adapter holds
 * at positions 0 and 1. Taps in those lists come back through itemCallback, which opens a PDF or
 * video viewer tinted with the menu color.
 */
package com.garsalio.balancebenefits.activities.promotional_overview

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.activities.common.VideoViewerActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.databinding.ActivityPromotionalOverviewBinding
import com.garsalio.balancebenefits.fragments.promotional_overview.PromotionalDocumentsListFragment
import com.garsalio.balancebenefits.fragments.promotional_overview.PromotionalVideosListFragment
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Video
import com.garsalio.balancebenefits.models.responses.GetPromotionalDocumentsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.network.ApiHandler.APICallback
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class PromotionalOverviewActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityPromotionalOverviewBinding
    /**
     * Stays null until configureViewPager runs in the first onResume.
     */
    var adapter: BasePagerAdapter? = null
    /**
     * Both list fragments receive this one instance. The two handlers send the same extras except
     * for the item payload and the target viewer.
     */
    var itemCallback: ItemCallback = object : ItemCallback {
        override fun onDocumentClicked(document: Attachment) {
            val intent = Intent(this@PromotionalOverviewActivity, PDFReaderActivity::class.java)
            intent.putExtra("extra_attachment", document)
            intent.putExtra("extra_title", document.fileName)
            // menuType is assigned in onCreate before any fragment exists, so the assertion holds
            // by the time a list item is tapped.
            val type = menuType!!
            intent.putExtra("extra_color_res_id", type.color)
            intent.putExtra("extra_origin_screen", "PromotionalOverview")
            startActivity(intent)
        }

        override fun onVideoClicked(video: Video) {
            val intent = Intent(this@PromotionalOverviewActivity, VideoViewerActivity::class.java)
            intent.putExtra("extra_video", video)
            intent.putExtra("extra_title", video.title)
            val type = menuType!!
            intent.putExtra("extra_color_res_id", type.color)
            intent.putExtra("extra_origin_screen", "PromotionalOverview")
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromotionalOverviewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Must be assigned before trackScreen and setToolbar, which read its id and color.
        menuType = MainMenu.Type.PROMOTIONAL_OVERVIEW
        GlobalTracker.instance.trackScreen(
            this,
            "PromotionalDocument",
            menuType?.id
        )
        setToolbar()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        // Pager and tabs are set up only once
        if (binding.tabLayout.tabCount == 0) {
            // Order matters: the pager needs its adapter before configureTabs links the TabLayout
            // to it.
            configureViewPager()
            configureTabs()
        }
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.promotional_overview)
        if (menuType != null) {
            val type = menuType!!
            binding.toolbar.setBackgroundColor(type.color)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(
                resources
                    .getDrawable(R.drawable.nav_bar_menu_icon)
            )
        }
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                resources
                    .getString(R.string.offering)
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                resources
                    .getString(R.string.videos)
            )
        )
        // Links the TabLayout to the pager, so selecting a tab switches the page and swiping
        // updates the selected tab.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        adapter = BasePagerAdapter(supportFragmentManager).apply {
                // A non-null result from restoredPage is reused as the documents page; otherwise a
                // new fragment wired to itemCallback is created.
                addFragment(BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0)
                    ?: PromotionalDocumentsListFragment(itemCallback), getString(R.string.documents))
            }

        // Added second, so the videos page sits at index 1, which the casts in requestData rely
        // on.
        adapter!!.addFragment(BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1)
            ?: PromotionalVideosListFragment(itemCallback), getString(R.string.videos))
        // Set only after both pages are added, so the pager starts with two items.
        binding.pager.setAdapter(adapter)
    }

    override fun attachBaseContext(newBase: Context) {
        // Routes the base context through ViewPump so view inflation passes through its wrapper.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    private fun requestData() {
        // Every call, including each retry from the network dialog, shows the loader again; each
        // callback path hides it.
        showLoader()
        ApiHandler.getInstance().getPromotionalDocuments(
            object : APICallback<GetPromotionalDocumentsResponse?> {
                override fun onSuccess(response: GetPromotionalDocumentsResponse?) {
                    hideLoader()
                    // If the response or its data is null, the loader is hidden and both lists are
                    // left unchanged. Otherwise the code reads the adapter built in onResume and
                    // casts page 0 to the documents fragment and page 1 to the videos fragment.
                    if (response != null
                        && response.data != null
                    ) {
                        (adapter!!.getItem(0) as PromotionalDocumentsListFragment).setDocuments(
                            response.data!!.documents
                        )
                        (adapter!!.getItem(1) as PromotionalVideosListFragment).setVideos(
                            response.data!!.videos
                        )
                    }
                }

                override fun onFailure(
                    errorCode: Int,
                    errorDescription: String
                ) {
                    hideLoader()
                    // Server errors only show an info dialog with an OK button and no listener, so
                    // no retry happens.
                    UIUtils.showInfoDialog(
                        this@PromotionalOverviewActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // The dialog's listener ignores which button was pressed and always calls
                    // requestData again.
                    UIUtils.showNoNetworkDialog(
                        this@PromotionalOverviewActivity
                    ) { dialog: DialogInterface?, which: Int -> requestData() }
                }
            })
    }

    /**
     * Implemented by itemCallback and handed to the list fragments so they can report taps without
     * knowing about the viewer activities.
     */
    interface ItemCallback {
        fun onDocumentClicked(document: Attachment)
        fun onVideoClicked(video: Video)
    }
}
