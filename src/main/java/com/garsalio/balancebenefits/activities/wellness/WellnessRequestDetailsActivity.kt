/*
 * Shows one wellness request on a two-tab screen, info and messages. The request arrives as a
 * serializable intent extra, its id titles the toolbar, and a details fetch starts in onCreate.
 * The pager and tabs are built on the first onResume, so the fetched details reach only the
 * fragments that the infoFragment and messagesFragment fields hold by then; the safe calls skip
 * any that is still null. Attachment taps in the messages tab come back through ItemCallback, and
 * a file-picker result is passed into that same tab.
 */
package com.garsalio.balancebenefits.activities.wellness

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.ActivityWellnessRequestDetailsBinding
import com.garsalio.balancebenefits.fragments.wellness.WellnessRequestInfoFragment
import com.garsalio.balancebenefits.fragments.wellness.WellnessRequestMessagesFragment
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.WellnessRequest
import com.garsalio.balancebenefits.models.WellnessRequestDetails
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class WellnessRequestDetailsActivity : BaseAppCompatActivity(),
    RequestDetailsAdapter.ItemCallback {

    private lateinit var binding: ActivityWellnessRequestDetailsBinding

    /**
     * Null when the EXTRA_REQUEST extra is missing; every later use goes through a safe call.
     */
    var request: WellnessRequest? = null

    var infoFragment: WellnessRequestInfoFragment? = null
    var messagesFragment: WellnessRequestMessagesFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWellnessRequestDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        request = intent.getSerializableExtra(EXTRA_REQUEST) as WellnessRequest?

        GlobalTracker.getInstance().trackScreen(this, "ViewWellness", menuType?.id)

        // If request is null, request?.id.toString() yields the text "null", and the title shows
        // that until the details arrive.
        setToolbar(request?.id.toString())
        requestRequestDetails()
    }

    override fun onResume() {
        super.onResume()

        // Guard so the pager and tabs are built only once; without it each resume would add two
        // more tabs and install a new adapter.
        if (binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.info)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(resources.getString(R.string.messages)))
        // Runs after configureViewPager, so the pager already has its adapter when the tab layout
        // is linked to it.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        val adapter = BasePagerAdapter(supportFragmentManager)

        // Reuses the fragment the fragment manager recreated at position 0; the as? cast falls
        // back to a new instance when none exists or its type differs.
        infoFragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? WellnessRequestInfoFragment
            ?: WellnessRequestInfoFragment()
        adapter.addFragment(infoFragment, getString(R.string.info))

        // The apply block runs on either instance, so a restored fragment also gets this activity
        // as item callback and the current request.
        messagesFragment = (BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? WellnessRequestMessagesFragment
            ?: WellnessRequestMessagesFragment()).apply {
            setItemCallback(this@WellnessRequestDetailsActivity)
            request = this@WellnessRequestDetailsActivity.request
        }
        adapter.addFragment(messagesFragment, getString(R.string.messages))
        binding.pager.adapter = adapter
    }


    /**
     * Called twice: first with the request id, then with callId once the details load.
     */
    private fun setToolbar(requestId: String) {
        binding.toolbar.title = getString(R.string.request, requestId)
        binding.toolbar.setBackgroundColor(MainMenu.Type.WELLNESS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun requestRequestDetails() {
        // Without a wellnessId nothing is fetched and no loader is shown.
        val id = request?.wellnessId ?: return
        showLoader()
        ApiHandler.getInstance().getWellnessRequestDetails(id, object :
            ApiHandler.APICallback<WellnessRequestDetails> {
            override fun onSuccess(details: WellnessRequestDetails?) {
                hideLoader()
                // Null details show the same error dialog as a failure.
                details?.let {
                    setToolbar(it.callId)
                    infoFragment?.setDetails(it)
                    messagesFragment?.setDetails(it)
                } ?: UIUtils.showInfoDialog(this@WellnessRequestDetailsActivity, getString(R.string.error), getString(
                    R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@WellnessRequestDetailsActivity, getString(R.string.error), getString(
                    R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // The retry action calls this method again, which reads wellnessId afresh and
                // shows the loader again.
                UIUtils.showNoNetworkDialog(this@WellnessRequestDetailsActivity) { _, _ ->
                    requestRequestDetails()
                }
            }
        })
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onAttachmentClicked(attachment: Attachment) {
        // The attachment id is narrowed with toInt() before it is passed on, together with the
        // wellness colour, label and document type.
        showAttachment(attachment.id.toInt(), MainMenu.Type.WELLNESS.color, "Wellness", PDFReaderActivity.DocumentType.WELLNESS.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hand the picked attachment over to the messages tab
        if (requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK) {
            // data?.data is the picked content Uri and is null when the result carries no intent.
            messagesFragment?.setAttachment(data?.data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Key under which callers must put a serializable WellnessRequest.
         */
        const val EXTRA_REQUEST = "extra_request"
    }

}
