/*
 * Shows the message thread of one health advocacy request passed in the launching Intent, and lets
 * the user reply with text and an optional file. onCreate reads the request, builds the toolbar
 * and list, fetches the thread through ApiHandler, and marks unread responses as read, which
 * refreshes the session and posts a RequestUpdateEvent. Sending reads the footer's attachment as
 * Base64, posts it with the message, then clears the footer and reloads the thread. A picked file
 * reaches the footer through onActivityResult.
 */
package com.garsalio.balancebenefits.activities.health_advocacy

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.ActivityRequestDetailsBinding
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Request
import com.garsalio.balancebenefits.models.events.RequestUpdateEvent
import com.garsalio.balancebenefits.models.responses.HealthAdvocacyRequestDetailsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.network.ApiHandler.APICallback
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Acts as the adapter's ItemCallback, so taps on attachments in the thread come back to
 * onAttachmentClicked.
 */
class HealthAdvocacyRequestDetailsActivity : BaseAppCompatActivity(), RequestDetailsAdapter.ItemCallback {

    /**
     * Created empty in setRecyclerView; the fetch callback dereferences it with !!, so
     * setRecyclerView must run before requestRequestDetails.
     */
    var adapter: RequestDetailsAdapter? = null
    /**
     * Set once from the EXTRA_REQUEST extra; onCreate and send dereference it with !!, so the
     * activity must be launched with a Request under that key.
     */
    var request: Request? = null

    private lateinit var binding: ActivityRequestDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRequestDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The extra must hold a Serializable Request; the cast to Request? lets a missing extra
        // through as null.
        request = intent.getSerializableExtra(EXTRA_REQUEST) as Request?
        GlobalTracker.getInstance().trackScreen(this, "ViewHA", menuType?.getId())
        setToolbar()
        setRecyclerView()
        // Runs after setRecyclerView because a successful load writes into the adapter.
        requestRequestDetails()
        // Marks as read only when the count is positive, so a count of 0 sends no call while a
        // count of 3 does.
        if (request!!.unreadResponseCount >= 0 && request!!.unreadResponseCount > 0) {
            markRequestAsRead()
        }
        setFields()
        // Closed requests hide the footer, so no reply or attachment can be sent on them.
        binding.footer.visibility = if (request!!.isClosed) View.GONE else View.VISIBLE
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.request, request?.id?: "")
        // Uses the same health advocacy color that onAttachmentClicked passes when opening an
        // attachment.
        binding.toolbar.setBackgroundColor(MainMenu.Type.HEALTH_ADVOCACY.getColor())
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RequestDetailsAdapter(this, ArrayList<HealthAdvocacyRequestDetailsResponse>(), this)
        binding.recyclerView.adapter = adapter
    }

    private fun setFields() {
        binding.footer.binding.requestDetailsAttachButton.setOnClickListener { showFileChooser() }
        binding.footer.binding.sendButton.setOnClickListener { send() }
    }

    private fun requestRequestDetails() {
        if (request != null) {
            val id = request!!.id
            showLoader()
            ApiHandler.getInstance().getHealthAdvocacyRequestDetails(id.toString(), object : APICallback<ArrayList<HealthAdvocacyRequestDetailsResponse>> {
                override fun onSuccess(response: ArrayList<HealthAdvocacyRequestDetailsResponse>?) {
                    hideLoader()
                    if (response != null) {
                        // Replaces the adapter's list with the full thread, so reloading after a
                        // send shows the new message without duplicating old ones.
                        adapter!!.setResponses(response)
                        // Jumps to the last response, so a thread of 5 responses lands on position
                        // 4.
                        binding.recyclerView.scrollToPosition(response.size - 1)
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(this@HealthAdvocacyRequestDetailsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                }

                override fun onNetworkError() {
                    hideLoader()
                    // Retrying re-runs the whole fetch, including showing the loader again.
                    UIUtils.showNoNetworkDialog(this@HealthAdvocacyRequestDetailsActivity, DialogInterface.OnClickListener { dialog, which -> requestRequestDetails() })
                }
            })
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onAttachmentClicked(attachment: Attachment) {
        // Opens the attachment by its id converted to Int, tagged "HA" with the health advocacy
        // document type.
        showAttachment(attachment.id.toInt(), MainMenu.Type.HEALTH_ADVOCACY.getColor(), "HA", PDFReaderActivity.DocumentType.HEALTH_ADVOCACY.getValue())
    }

    private fun markRequestAsRead() {
        if (request != null) {
            val id = request!!.id
            ApiHandler.getInstance().markAllUnreadResponsesAsRead(id, object : APICallback<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    // The session's token info recomputes its unread count and is stored back, so
                    // later reads of the session see the change.
                    val session = MyApplication.getSession()!!
                    session.tokenInfo!!.updateUnreadResponses()
                    MyApplication.setSession(session)

                    // Subscribers to RequestUpdateEvent learn that the unread state changed.
                    EventBus.getDefault().post(RequestUpdateEvent())
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    // Skips the dialog when the activity is already finishing, since the call may
                    // complete after the user has left.
                    if (!isFinishing) {
                        UIUtils.showInfoDialog(this@HealthAdvocacyRequestDetailsActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
                    }
                }

                override fun onNetworkError() {
                    hideLoader()
                    // Retrying repeats only the mark-as-read call, not the thread fetch.
                    UIUtils.showNoNetworkDialog(this@HealthAdvocacyRequestDetailsActivity, DialogInterface.OnClickListener { dialog, which -> markRequestAsRead() })
                }
            })
        }
    }

    private fun send() {
        showLoader()

        // These stay null and 0 when no file is attached, and are passed to the API that way.
        var binary: String? = null
        var fileName: String? = null
        var fileExtension: String? = null
        var fileSize: Long = 0

        val attachmentUri: Uri? = binding.footer.attachmentUri
        if (attachmentUri != null) {
            // If one of these reads throws, an error is shown and nothing is sent, so the footer
            // keeps the typed text and attachment.
            try {
                binary = UriUtils.getBase64FromUri(this, attachmentUri)
                fileName = UriUtils.getFileName(this, attachmentUri)
                // The extension gets a leading dot, so "pdf" is sent as ".pdf".
                fileExtension = "." + UriUtils.getFileExtension(this, attachmentUri)
                fileSize = UriUtils.getFileSize(this, attachmentUri)
            } catch (e: IOException) {
                e.printStackTrace()
                hideLoader()
                UIUtils.showInfoDialog(this, getString(R.string.error), getString(R.string.send_message_error_text), getString(android.R.string.ok), null)
                return
            }

        }

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard so the refreshed thread is visible after sending.
        imm.hideSoftInputFromWindow(binding.footer.binding.footerMessage.windowToken, 0)
        // Line breaks are sent as <br>
        val message = binding.footer.binding.footerMessage.text.toString().replace("\n", "<br>")


        // The message and the optional file go in a single call; on success the thread is reloaded
        // from the server rather than appended locally.
        ApiHandler.getInstance().setHealthAdvocacyAdditionalInformation(request!!.id, message, binary, fileName, fileExtension, fileSize, object : APICallback<JSONObject> {
            override fun onSuccess(responseObject: JSONObject?) {
                hideLoader()
                // The footer is cleared only on success, so after a failure the typed text and
                // attachment remain for another try.
                binding.footer.setAttachment(null)
                binding.footer.setMessage(null)
                requestRequestDetails()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@HealthAdvocacyRequestDetailsActivity, getString(R.string.error), getString(R.string.send_message_error_text), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // Retrying calls send again, which re-reads the footer, so any edits made in the
                // meantime are what gets sent.
                UIUtils.showNoNetworkDialog(this@HealthAdvocacyRequestDetailsActivity, DialogInterface.OnClickListener { dialog, which -> send() })
            }
        })
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful pick with the file chooser's code sets the attachment; a cancelled
        // pick leaves the current attachment unchanged.
        if (requestCode == FILE_SELECT_CODE && resultCode == Activity.RESULT_OK) {
            binding.footer.setAttachment(data?.data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Intent key under which callers must put the Request to display.
         */
        const val EXTRA_REQUEST = "extra_request"
    }
}
