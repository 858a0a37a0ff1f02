/*
 * Shows one virtual concierge request on two pager tabs, Info and Messages, loading the request's
 * full details from the API and marking its unread responses as read. The Request comes in through
 * the launching Intent, and the toolbar and both network calls depend on it. onCreate sends the
 * details request and the read-marking call. onResume builds the pager and tabs once per activity
 * instance. When the details response arrives, it is pushed into whichever fragments exist at that
 * moment. The Messages fragment reports attachment taps back through ItemCallback, and it receives
 * picked files through onActivityResult.
 */
package com.garsalio.balancebenefits.activities.virtual_concierge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.ActivityVirtualConciergeRequestDetailsBinding
import com.garsalio.balancebenefits.fragments.virtual_concierge.VirtualConciergeRequestInfoFragment
import com.garsalio.balancebenefits.fragments.virtual_concierge.VirtualConciergeRequestMessagesFragment
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Request
import com.garsalio.balancebenefits.models.TokenInfo
import com.garsalio.balancebenefits.models.events.RequestUpdateEvent
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestDetailsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class VirtualConciergeRequestDetailsActivity : BaseAppCompatActivity(), RequestDetailsAdapter.ItemCallback {

    /**
     * Read from EXTRA_REQUEST in onCreate and nullable throughout: if it is null, the toolbar
     * shows an empty id and neither network call is made.
     */
    var request : Request? = null

    private lateinit var binding: ActivityVirtualConciergeRequestDetailsBinding

    /**
     * Set only in configureViewPager, so the details callback reaches them through safe calls and
     * skips any fragment that is still null.
     */
    var infoFragment: VirtualConciergeRequestInfoFragment? = null
    var messagesFragment: VirtualConciergeRequestMessagesFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVirtualConciergeRequestDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Must run before setToolbar and requestRequestDetails, because both read the request id
        // from this field.
        request = intent.getSerializableExtra(EXTRA_REQUEST) as Request?
        GlobalTracker.getInstance().trackScreen(this, "ViewPA",
            menuType?.getId())

        setToolbar()
        requestRequestDetails()

        // The read-marking call is made only when the request has unread responses; a null request
        // counts as zero and skips it.
        if((request?.getUnreadResponseCount() ?: 0) > 0) {
            markRequestAsRead()
        }
    }

    override fun onResume() {
        super.onResume()

        // The tab count acts as a done-once flag, so returning to this screen does not add a
        // second set of pages and tabs.
        if(binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.info)))
        // setupWithViewPager rebuilds the tab list from the pager adapter's page titles. The
        // visible tabs therefore follow the pages added in configureViewPager, which must run
        // first.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        // Page positions come from the order of addFragment calls: Info is 0 and Messages is 1.
        // These must match the indices passed to restoredPage.
        val adapter = BasePagerAdapter(supportFragmentManager)

        // Info tab
        infoFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? VirtualConciergeRequestInfoFragment
            ?: VirtualConciergeRequestInfoFragment()
        adapter.addFragment(infoFragment!!, getString(R.string.info))

        // Messages tab
        messagesFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? VirtualConciergeRequestMessagesFragment
            ?: VirtualConciergeRequestMessagesFragment()
        // Restored and new instances alike need the callback and the request set again, because
        // these references are assigned here and not by the fragment itself.
        messagesFragment!!.setItemCallback(this)
        messagesFragment!!.request = request
        adapter.addFragment(messagesFragment!!, getString(R.string.messages))

        binding.pager.adapter = adapter
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.request, request?.getId() ?: "")
        binding.toolbar.setBackgroundColor(MainMenu.Type.VIRTUAL_CONCIERGE.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Shows the loader and asks the API for this request's details; on a network error the
     * dialog's action calls this method again to retry.
     */
    fun requestRequestDetails() {
        if(request != null) {
            val requestId = request!!.getId()

            showLoader()
            ApiHandler.getInstance().getVirtualConciergeRequestDetails(requestId,
                object : ApiHandler.APICallback<VirtualConciergeRequestDetailsResponse> {
                    override fun onSuccess(response: VirtualConciergeRequestDetailsResponse?) {
                        hideLoader()

                        // Success is counted only when details exist and the Messages fragment is
                        // there to take them. A null response, null details or a missing Messages
                        // fragment all end in the error dialog.
                        var detailSet = false
                        val details = response?.getInternalDetails()?.details

                        if(details != null) {
                            infoFragment?.setDetails(details)

                            messagesFragment?.let {
                                it.setDetails(details)
                                detailSet = true
                            }
                        }

                        if(detailSet == false) {
                            UIUtils.showInfoDialog(
                                this@VirtualConciergeRequestDetailsActivity,
                                getString(R.string.error),
                                getString(R.string.error_retrieving_data),
                                getString(android.R.string.ok), null
                            )
                        }
                    }

                    override fun onFailure(errorCode: Int, errorDescription: String) {
                        hideLoader()

                        UIUtils.showInfoDialog(this@VirtualConciergeRequestDetailsActivity, getString(R.string.error),
                            getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                    }

                    override fun onNetworkError() {
                        hideLoader()

                        UIUtils.showNoNetworkDialog(this@VirtualConciergeRequestDetailsActivity) { dialog, which ->
                            requestRequestDetails()
                        }
                    }
                })
        }
    }

    /**
     * Wraps the base context with ViewPump so view inflation for this activity passes through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Opens the tapped attachment by its id, using the virtual concierge toolbar color and
     * document type.
     */
    override fun onAttachmentClicked(attachment: Attachment) {
        showAttachment(attachment.getId().toInt(), MainMenu.Type.VIRTUAL_CONCIERGE.color, "PA",
            PDFReaderActivity.DocumentType.VIRTUAL_CONCIERGE.value)
    }

    /**
     * Runs only from onCreate and only when unread responses exist. On success it updates the
     * cached session so other screens see the new unread state.
     */
    private fun markRequestAsRead() {
        if(request != null) {
            val requestId = request!!.getId()
            ApiHandler.getInstance().markVirtualConciergeResponsesAsRead(requestId, object : ApiHandler.APICallback<JSONObject?> {
                override fun onSuccess(response: JSONObject?) {
                    // Update user token info
                    val session = MyApplication.session
                    // The token info is changed on the session object and then written back, so
                    // MyApplication.session is assigned again even when tokenInfo is null.
                    val tokenInfo: TokenInfo? = session?.tokenInfo
                    tokenInfo?.updateVirtualConciergeUnreadResponses()
                    session?.tokenInfo = tokenInfo
                    MyApplication.session = session

                    // Posted after the session update, so subscribers that refresh from the
                    // session read the already-updated unread counts.
                    EventBus.getDefault().post(RequestUpdateEvent())
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    // Skips the dialog when the activity is already finishing, since showing one
                    // on a closing window would fail.
                    if(isFinishing() == false) {
                        UIUtils.showInfoDialog(this@VirtualConciergeRequestDetailsActivity, getString(R.string.error), getString(R.string.error_retrieving_data),
                            getString(android.R.string.ok), null)
                    }
                }

                override fun onNetworkError() {
                    hideLoader()

                    // The dialog's action retries by calling markRequestAsRead again, with the
                    // same request id.
                    UIUtils.showNoNetworkDialog(this@VirtualConciergeRequestDetailsActivity){
                        dialog, which -> markRequestAsRead()
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful FILE_SELECT_CODE result is forwarded, and the picked URI goes to the
        // Messages fragment. If the result carries no data, null is passed on.
        if(requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK) {
            messagesFragment?.setAttachment(data?.data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object
    {
        // Launchers put a Serializable Request under this key, and onCreate casts it back to
        // Request.
        const val EXTRA_REQUEST = "extra_request"
    }
}
