/*
 * Shows a request's message thread and a footer for replying to it. setDetails fills the list with
 * a RequestDetailsAdapter that receives the callback stored by setItemCallback, so the callback
 * must be set first to reach the adapter. setDetails also hides the footer for completed requests
 * and wires its buttons. Attaching asks the host WellnessRequestDetailsActivity for a file
 * chooser, and the host returns the choice through setAttachment. Sending reads the footer's text
 * and attachment and posts them through ApiHandler. On success it clears the footer and asks the
 * host to reload the details, with the loader and dialogs also routed through the host.
 */
package com.garsalio.balancebenefits.fragments.wellness

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.wellness.WellnessRequestDetailsActivity
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.FragmentWellnessRequestMessagesBinding
import com.garsalio.balancebenefits.models.WellnessRequest
import com.garsalio.balancebenefits.models.WellnessRequestDetails
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import org.json.JSONObject
import java.io.IOException

class WellnessRequestMessagesFragment : Fragment() {

    private lateinit var binding: FragmentWellnessRequestMessagesBinding
    /**
     * Its wellnessId addresses the send; it must be non-null before send runs, since it is
     * dereferenced with !!.
     */
    var request: WellnessRequest? = null
    /**
     * Read only when setDetails builds the adapter, so replacing it later does not change an
     * adapter that already exists.
     */
    var callback: RequestDetailsAdapter.ItemCallback? = null

    companion object {
        private const val TAG = "WellnessRequestMessagesFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentWellnessRequestMessagesBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    fun setDetails(details: WellnessRequestDetails) {

        // If the fragment is detached, nothing is updated and no listeners are set.
        val context = context ?: return

        // Footer visibility
        binding.footer.visibility = when (details.isCompleted) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        // Messages
        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = RequestDetailsAdapter(context, details.notes, callback)
        binding.recyclerView.adapter = adapter
        // Jumps to the last note; for example, with 5 notes it shows position 4.
        binding.recyclerView.scrollToPosition(details.notes.size - 1)

        // Footer attach button
        binding.footer.binding.requestDetailsAttachButton.setOnClickListener {
            // When the fragment is detached, the nullable cast yields null and the call is
            // skipped.
            val activity = activity as WellnessRequestDetailsActivity?
            activity?.showFileChooser()
        }

        // Footer send button
        binding.footer.binding.sendButton.setOnClickListener {
            send()
        }
    }

    fun setItemCallback(callback: RequestDetailsAdapter.ItemCallback?) {
        this.callback = callback
    }

    private fun showLoader() {
        val activity = activity as WellnessRequestDetailsActivity?
        activity?.showLoader()
    }

    private fun hideLoader() {
        val activity = activity as WellnessRequestDetailsActivity?
        activity?.hideLoader()
    }

    private fun send() {

        // Shown before any work; every exit path below hides it again.
        showLoader()

        // Hide soft keyboard
        val inputMethodManager = activity?.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.footer.binding.footerMessage.windowToken, 0)

        // Message attachment
        var fileBase64: String? = null
        var fileName: String? = null
        var fileExtension: String? = null
        // Sent as-is when there is no attachment.
        var fileSize = 0L
        // If a read throws, an error is shown and nothing is sent. With no attachment, fileSize
        // stays 0 and the other file fields stay null.
        binding.footer.attachmentUri?.let { uri ->
            try {
                fileBase64 = UriUtils.getBase64FromUri(activity, uri)
                fileName = UriUtils.getFileName(activity, uri)
                fileExtension = ".${UriUtils.getFileExtension(activity, uri)}"
                fileSize = UriUtils.getFileSize(activity, uri)
            } catch (e: IOException) {
                e.printStackTrace()
                hideLoader()
                UIUtils.showInfoDialog(activity, getString(R.string.error), getString(R.string.send_message_error_text), getString(android.R.string.ok), null)
                return
            }
        }

        // Newlines to <br> tags
        var text = binding.footer.binding.footerMessage.text.toString()
        // For example, "a\nb" becomes "a<br>b" before it is sent.
        text = text.replace("\n", "<br>")

        // Send request
        ApiHandler.getInstance().setWellnessAdditionalInformation(
                request!!.wellnessId,
                text,
                fileBase64,
                fileName,
                fileExtension,
                fileSize,
                object: ApiHandler.APICallback<JSONObject> {

                    // Clearing the attachment and message ensures that a later send does not
                    // repeat them; the host then reloads the request details.
                    override fun onSuccess(responseObject: JSONObject?) {
                        hideLoader()
                        binding.footer.setAttachment(null)
                        binding.footer.setMessage(null)
                        val activity = activity as WellnessRequestDetailsActivity?
                        activity?.requestRequestDetails()
                    }

                    override fun onFailure(errorCode: Int, errorDescription: String) {
                        hideLoader()
                        // The loader is hidden first; the error dialog is skipped if the fragment
                        // is no longer attached.
                        val context = context ?: return
                        UIUtils.showInfoDialog(activity,
                                context.getString(R.string.error),
                                context.getString(R.string.send_message_error_text),
                                context.getString(android.R.string.ok), null)
                    }

                    override fun onNetworkError() {
                        hideLoader()
                        // The retry button calls send again, which rereads the current footer text
                        // and attachment rather than reusing the earlier values.
                        UIUtils.showNoNetworkDialog(activity) { _, _ -> send() }
                    }
                })
    }

    /**
     * Called by the host after a file is chosen; the footer keeps the URI until the next send
     * reads it or a successful send clears it.
     */
    fun setAttachment(uri: Uri?) {
        binding.footer.setAttachment(uri)
    }
}
