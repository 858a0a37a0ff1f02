/*
 * Shows one counseling request in a two-page pager (info and messages) and fetches its detail from
 * the API using the id passed in the launching intent. onCreate reads the extras, sets up the
 * toolbar, starts the detail request and, for an unread request, reports it as read to the server.
 * onResume builds the pager and tabs. When the detail arrives, the response handler hands it to
 * both page fragments through the adapter created in onResume. File picks and attachment taps from
 * the messages page come back through this activity.
 */
package com.garsalio.balancebenefits.activities.counseling

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.BasePagerAdapter
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.ActivityCounselingRequestDetailsBinding
import com.garsalio.balancebenefits.fragments.counseling.CounselingRequestInfoFragment
import com.garsalio.balancebenefits.fragments.counseling.CounselingRequestMessagesFragment
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.EAPRequestDetail
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.NotificationsUpdateEvent
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.network.ApiHandler.APICallback
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus

class CounselingRequestDetailsActivity : BaseAppCompatActivity(), RequestDetailsAdapter.ItemCallback {

    companion object {
        /**
         * Intent extra keys that callers use to pass the request id, completion flag and read
         * status.
         */
        const val EXTRA_REQUEST_ID = "extra_request_id"
        const val EXTRA_REQUEST_IS_COMPLETED = "extra_request_is_completed"
        const val EXTRA_REQUEST_READ_STATUS = "extra_request_read_status"
    }

    /**
     * Stays 0 when the intent has no extras, and that value is still sent to the detail request.
     */
    var requestId = 0
    var isCompleted = false
    /**
     * Stays null when there are no extras, so no mark-as-read call is made in that case.
     */
    var readStatus: String? = null
    var adapter: BasePagerAdapter? = null
    private lateinit var binding: ActivityCounselingRequestDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCounselingRequestDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Any id of the base activity's menu type is passed to screen tracking; a null type passes
        // a null id.
        val menuType = menuType
        GlobalTracker.getInstance().trackScreen(this, "CounselingRequestDetails", menuType?.id)

        val extras = intent.extras
        if (extras != null) {
            requestId = extras.getInt(EXTRA_REQUEST_ID)
            isCompleted = extras.getBoolean(EXTRA_REQUEST_IS_COMPLETED, false)
            // A missing key yields "read", so only an explicit "unread" value triggers
            // markRequestAsRead below.
            readStatus = extras.getString(EXTRA_REQUEST_READ_STATUS, "read")
        }

        setToolbar()

        requestData()

        if (readStatus == "unread") {
            markRequestAsRead()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the screen returns to the foreground, so the zero tab count
        // check builds the pages and tabs only once per activity instance instead of adding
        // duplicate tabs.
        if (binding.tabLayout.tabCount == 0) {
            configureViewPager()
            configureTabs()
        }
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(R.string.counseling_request)
        binding.toolbar.setBackgroundColor(MainMenu.Type.COUNSELING.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    private fun configureTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                resources.getString(
                    R.string.info
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                resources.getString(
                    R.string.messages
                )
            )
        )
        // Linking the tab layout to the pager keeps the selected tab and the shown page in step.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    private fun configureViewPager() {
        adapter = BasePagerAdapter(supportFragmentManager)
        // Reuses a fragment already restored at position 0 if it has the expected type, otherwise
        // creates a new one, so after recreation the adapter refers to the page the fragment
        // manager actually shows.
        adapter!!.addFragment(
            BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 0) as? CounselingRequestInfoFragment
                ?: CounselingRequestInfoFragment(),
            getString(R.string.info)
        )
        val fragment = BasePagerAdapter.restoredPage(supportFragmentManager, binding.pager, 1) as? CounselingRequestMessagesFragment
            ?: CounselingRequestMessagesFragment()
        // Set on every build, including on a restored fragment, so attachment taps on the messages
        // page reach onAttachmentClicked.
        fragment.setItemCallback(this)
        adapter!!.addFragment(fragment, getString(R.string.messages))

        binding.pager.adapter = adapter
    }

    private fun markRequestAsRead() {
        ApiHandler.getInstance().updateEAPUnreadNotificationsCount(requestId, object : APICallback<Int> {

            override fun onSuccess(result: Int?) {
                // The session is read, its token info updated and the session stored back, then an
                // event is posted so subscribers can refresh their notification counts.
                val session = MyApplication.getSession()!!
                session.tokenInfo!!.updateEAPUnreadResponses()
                MyApplication.setSession(session)
                EventBus.getDefault().post(NotificationsUpdateEvent())
            }

            // Failures are ignored, so the local unread state is left unchanged.
            override fun onFailure(errorCode: Int, errorDescription: String) {

            }

            override fun onNetworkError() {

            }
        })
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so it can intercept view inflation for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar up arrow act like the back button.
        onBackPressed()
        return true
    }

    fun requestData() {
        showLoader()

        val apiHandler = ApiHandler.getInstance()
        apiHandler.getEAPRequestDetail(requestId, object : APICallback<EAPRequestDetail> {
            override fun onSuccess(result: EAPRequestDetail?) {

                hideLoader()

                if (result != null) {
                    // Stamps the id this screen was opened with onto the result before passing it
                    // to page 0 (info) and page 1 (messages, which also gets the completion flag).
                    result.requestId = requestId
                    (adapter!!.getItem(0) as CounselingRequestInfoFragment).setDetails(result)
                    (adapter!!.getItem(1) as CounselingRequestMessagesFragment).setDetails(result, isCompleted)
                } else {
                    // A successful call with no body is treated like a failure and shows the same
                    // error dialog.
                    UIUtils.showInfoDialog(
                        this@CounselingRequestDetailsActivity, getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok), null
                    )
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {

                hideLoader()

                UIUtils.showInfoDialog(
                    this@CounselingRequestDetailsActivity, getString(R.string.error),
                    getString(R.string.error_retrieving_data),
                    getString(android.R.string.ok), null
                )
            }

            override fun onNetworkError() {

                hideLoader()

                // The dialog's button handler calls requestData again, which shows the loader and
                // repeats the whole request.
                UIUtils.showNoNetworkDialog(
                    this@CounselingRequestDetailsActivity,
                    { dialog: DialogInterface?, which: Int -> requestData() }
                )
            }
        })
    }

    /* ########################
    ####### Activities ########
    ######################## */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When a file pick returns OK, the chosen content Uri goes to the messages page; super is
        // still called for every result so other handlers also receive it.
        if (requestCode == FILE_SELECT_CODE && resultCode == Activity.RESULT_OK) {
            (adapter!!.getItem(1) as CounselingRequestMessagesFragment).setAttachment(
                data!!.data
            )
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /* ########################
    ######### Callbacks #######
    ######################## */
    override fun onAttachmentClicked(attachment: Attachment) {
        // Opens the tapped attachment by its id, using the counseling toolbar color, title and PDF
        // document type.
        showAttachment(
            attachment.id.toInt(),
            MainMenu.Type.COUNSELING.color,
            "Counseling",
            PDFReaderActivity.DocumentType.COUNSELING.value
        )
    }
}
