/*
 * Shows the wellness screen: a toolbar, two pager tabs listing open and completed requests, and an
 * info popup over a blurred background. onCreate registers with EventBus and starts loading
 * requests, while onResume builds the pager and its two list fragments. The fetched lists are
 * handed to those fragments, and any NewWellnessRequestEvent triggers a reload. The popup opens by
 * itself once when the session flag asks for it, or from the toolbar menu. The back key and the up
 * arrow close the popup before leaving the screen.
 */
package com.garsalio.balancebenefits.activities.wellness

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.adapters.RequestsAdapter
import com.garsalio.balancebenefits.databinding.ActivityWellnessBinding
import com.garsalio.balancebenefits.fragments.wellness.WellnessRequestsListFragment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Request
import com.garsalio.balancebenefits.models.events.NewWellnessRequestEvent
import com.garsalio.balancebenefits.models.responses.WellnessRequestsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Acts as the item callback for both list fragments, so taps on requests, attachments and the
 * create button in either tab arrive here.
 */
class WellnessActivity : BaseAppCompatActivity(), RequestsAdapter.ItemCallback {

    /**
     * Set in onCreate, so any use before that throws because the property is lateinit.
     */
    private lateinit var binding: ActivityWellnessBinding

    /**
     * Replaced with a new window on each showInfoDialog call; hidePopup and onDestroy dismiss
     * whichever one is current.
     */
    var mPopupWindow: PopupWindow? = null

    /**
     * Both stay null until configureViewPager runs in onResume; requestRequests skips setRequests
     * on any fragment still null.
     */
    var pendingFragment: WellnessRequestsListFragment? = null
    var completedFragment: WellnessRequestsListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        menuType = MainMenu.Type.WELLNESS
        GlobalTracker.instance.trackScreen(this, "Wellness", menuType?.id)
        // Paired with the unregister in onDestroy so refresh keeps receiving events for as long as
        // this activity exists.
        EventBus.getDefault().register(this)

        setToolbar()

        requestRequests()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Shows the automatic popup at most once: the flag is cleared in the local session right
        // away, then the server is told, and the server's reply is ignored.
        if (MyApplication.getSession()?.tokenInfo?.isShowWellnessPopup == true) {
            showInfoDialog()
            val session = MyApplication.getSession()
            val tokenInfo = session?.tokenInfo
            tokenInfo?.isShowWellnessPopup = false
            session?.tokenInfo = tokenInfo
            MyApplication.setSession(session)
            ApiHandler.getInstance().updateWellnessPopupStatus(object : ApiHandler.APICallback<JSONObject> {
                override fun onSuccess(response: JSONObject?) {}
                override fun onFailure(errorCode: Int, errorDescription: String) {}
                override fun onNetworkError() {}
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first configuration the tab layout is no longer empty, so later resumes keep
        // the existing pager, adapter and fragments instead of adding them twice.
        if (binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    override fun onDestroy() {
        // Dismissed before teardown so the popup window is not left attached to a destroyed
        // activity.
        mPopupWindow?.dismiss()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_wellness, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_wellness_info_dialog) {
            // The blurred background is visible only while the popup is open, so this stops a
            // second popup from stacking on top of the first.
            if (binding.blurBg.visibility == View.GONE) {
                showInfoDialog()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.wellness)
        menuType?.let {
            binding.toolbar.setBackgroundColor(it.color)
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.open_requests)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.completed_requests)))
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun showInfoDialog() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.wellness_popup, null)
        // Each call inflates a fresh layout and window. The close button and the blurred
        // background share one listener, so a tap on either one hides both.
        mPopupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow?.elevation = 5.0f
        val closeButton = view.findViewById<View>(R.id.ib_close) as ImageButton

        closeButton.setOnClickListener(hidePopupClickListener)
        binding.blurBg.setOnClickListener(hidePopupClickListener)
        binding.blurBg.visibility = View.VISIBLE
        // Placed at the top of completeLayout, 0 pixels across and 400 pixels down.
        mPopupWindow?.showAtLocation(binding.completeLayout, Gravity.TOP, 0, 400)
    }

    private fun configureViewPager() {
        val adapter = BasePagerAdapter(supportFragmentManager)
        // Position 0 holds the open requests and position 1 the completed ones. A fragment that
        // restoredPage finds in the fragment manager is reused, otherwise a new one is made. Both
        // get this activity as their callback.
        pendingFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? WellnessRequestsListFragment
            ?: WellnessRequestsListFragment()
        pendingFragment?.setItemCallback(this)
        adapter.addFragment(pendingFragment!!, getString(R.string.open_requests))
        completedFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? WellnessRequestsListFragment
            ?: WellnessRequestsListFragment()
        completedFragment?.setItemCallback(this)
        adapter.addFragment(completedFragment!!, getString(R.string.completed_requests))
        binding.pager.adapter = adapter
    }


    /**
     * Called on create, on each refresh event and on network retry, and every path hides the
     * loader that it shows.
     */
    private fun requestRequests() {
        showLoader()
        ApiHandler.getInstance().getWellnessRequests(object :
                ApiHandler.APICallback<WellnessRequestsResponse?> {
            override fun onSuccess(response: WellnessRequestsResponse?) {
                hideLoader()
                // Copies both lists from the response into new ArrayLists before passing them on.
                // An empty list clears its tab, and a null response counts as a failure.
                response?.let {
                    val pendingRequests = ArrayList<Request>()
                    it.pending.indices.forEach { index ->
                        pendingRequests.add(it.pending[index])
                    }
                    val completedRequests = ArrayList<Request>()
                    it.completed.indices.forEach { index ->
                        completedRequests.add(it.completed[index])
                    }
                    pendingFragment?.setRequests(pendingRequests)
                    completedFragment?.setRequests(completedRequests)
                } ?: UIUtils.showInfoDialog(this@WellnessActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@WellnessActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // The no-network dialog's button calls requestRequests again, so the user can
                // retry any number of times.
                UIUtils.showNoNetworkDialog(this@WellnessActivity) { _: DialogInterface?, _: Int -> requestRequests() }
            }
        })
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so that its inflation hooks apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // While the popup is open, back only closes it, and a second press leaves the screen.
        if (mPopupWindow?.isShowing == true) {
            hidePopup()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * One shared listener for the close button and the blurred background.
     */
    var hidePopupClickListener = View.OnClickListener { hidePopup() }

    private fun hidePopup() {
        mPopupWindow?.dismiss()
        binding.blurBg.visibility = View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through onBackPressed, so it also closes an open popup first.
        onBackPressed()
        return true
    }

    @Subscribe
    fun refresh(event: NewWellnessRequestEvent?) {
        requestRequests()
    }

    override fun onCreateNewRequestClicked() {
        val intent = Intent(this, CreateWellnessRequestActivity::class.java)
        startActivity(intent)
    }

    override fun onAttachmentClicked(attachmentId: Int) {
        // Opens the attachment using the wellness color, title and document type, whichever tab
        // the tap came from.
        showAttachment(attachmentId, MainMenu.Type.WELLNESS.color, "Wellness", PDFReaderActivity.DocumentType.WELLNESS.value)
    }

    override fun onRequestClicked(request: Request) {
        val intent = Intent(this, WellnessRequestDetailsActivity::class.java)
        // The detail screen reads the request back from the "extra_request" key, so both sides
        // must use the same key.
        intent.putExtra("extra_request", request)
        startActivity(intent)
    }
}
