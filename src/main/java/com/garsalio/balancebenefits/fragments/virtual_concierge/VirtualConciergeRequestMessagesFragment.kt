/*
 * Shows a request's message thread and lets the user reply with text and an optional attachment.
 * setDetails fills the list and wires the footer's attach and send buttons. send reads the
 * attachment through UriUtils and posts the reply through ApiHandler. On success it clears the
 * footer and asks the host activity to reload the request. The loader, the file chooser and the
 * reload all go through the host activity cast to VirtualConciergeRequestDetailsActivity. request
 * must be set before send runs.
 */
package com.garsalio.balancebenefits.fragments.virtual_concierge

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
import com.garsalio.balancebenefits.activities.virtual_concierge.VirtualConciergeRequestDetailsActivity
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.FragmentVirtualConciergeRequestMessagesBinding
import com.garsalio.balancebenefits.models.Request
import com.garsalio.balancebenefits.models.VirtualConciergeRequestDetails
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import java.io.IOException
import org.json.JSONObject

class VirtualConciergeRequestMessagesFragment : Fragment () {
    private lateinit var binding : FragmentVirtualConciergeRequestMessagesBinding

    /**
     * Read only when setDetails builds the adapter, so changing it later does not reach an adapter
     * that already exists.
     */
    var callback: RequestDetailsAdapter.ItemCallback? = null
    /**
     * send dereferences this with !!, so it throws if send runs while it is still null.
     */
    var request: Request? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentVirtualConciergeRequestMessagesBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    fun setDetails(details: VirtualConciergeRequestDetails) {
        // Returns without changes when the fragment is not attached to a context.
        val context = context ?: return
        // The reply footer is shown only while the request is open, meaning closedDate is null.
        binding.footer.visibility = if(details.closedDate == null) View.VISIBLE else View.GONE

        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL))

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        var adapter = RequestDetailsAdapter(context, details.messages, callback)
        binding.recyclerView.adapter = adapter


        // Jumps to the newest message at the end of the list; with 5 messages this is index 4.
        binding.recyclerView.scrollToPosition(details.messages.size - 1)

        // Each setDetails call sets new listeners, which replace the earlier ones.
        binding.footer.binding.requestDetailsAttachButton.setOnClickListener {
            (activity as VirtualConciergeRequestDetailsActivity?)?.showFileChooser()
        }

        binding.footer.binding.sendButton.setOnClickListener {
            send()
        }
    }

    /**
     * Takes effect only on the next setDetails call, because that is where the adapter receives
     * the callback.
     */
    fun setItemCallback(callback: RequestDetailsAdapter.ItemCallback?) {
        this.callback = callback
    }

    /**
     * The cast is to a nullable type, so a missing activity skips the call, while an activity of
     * another type throws ClassCastException.
     */
    private fun showLoader() {
        (activity as VirtualConciergeRequestDetailsActivity?)?.showLoader()
    }

    private fun hideLoader() {
        (activity as VirtualConciergeRequestDetailsActivity?)?.hideLoader()
    }

    fun send() {
        // Each path after this point calls hideLoader, including the IOException return and all
        // three API callbacks.
        showLoader()

        // Hides the soft keyboard that is attached to the message field before the request goes
        // out.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.footer.binding.footerMessage.windowToken, 0)

        // These defaults mean no attachment: null data and names, and a size of 0.
        var data: String? = null
        var fileName: String? = null
        var extension: String? = null
        var size = 0L

        val uri = binding.footer.attachmentUri

        // On IOException an error is shown and nothing is sent.
        if (uri != null) {
            try {
                data = UriUtils.getBase64FromUri(activity, uri)
                fileName = UriUtils.getFileName(activity, uri)
                // UriUtils returns the extension without a dot, so a dot is added here, turning
                // "pdf" into ".pdf".
                extension = "." + UriUtils.getFileExtension(activity, uri)
                size = UriUtils.getFileSize(activity, uri)

            } catch (e: IOException) {
              e.printStackTrace()
              hideLoader()
              UIUtils.showInfoDialog(activity, getString(R.string.error), getString(R.string.send_message_error_text), getString(android.R.string.ok), null)
              return
            }
        }

        // Newlines are sent as HTML breaks, so "a\nb" becomes "a<br>b".
        val message = binding.footer.binding.footerMessage.text.toString().replace("\n", "<br>")
        ApiHandler.getInstance().setVirtualConciergeAdditionalInformation(request!!.id, message, data, fileName,
                extension, size, object : ApiHandler.APICallback<JSONObject> {
            override fun onSuccess(`object`: JSONObject?) {
                hideLoader()

                // Clears the attachment and the text so the reply cannot be sent twice, then
                // triggers the reload.
                binding.footer.setAttachment(null)
                binding.footer.setMessage(null)

                // Reload data
                (activity as VirtualConciergeRequestDetailsActivity?)?.requestRequestDetails()
            }

            override fun onFailure(errorCode: Int, errorMessage: String) {
                hideLoader()
                // getString needs an attached fragment, so the dialog is skipped if the fragment
                // is detached when the failure arrives.
                if (!isAdded) return
                UIUtils.showInfoDialog(activity, getString(R.string.error),
                        getString(R.string.send_message_error_text), getString(android.R.string.ok),
                        null)
            }

            override fun onNetworkError() {
                hideLoader()
                // Retry calls send again, which re-reads whatever the footer holds at that moment.
                UIUtils.showNoNetworkDialog(activity) { dialog, which ->  send() }
            }
        })
    }

    /**
     * Stores the chosen file in the footer, and the next send uploads it.
     */
    fun setAttachment(uri: Uri?) {
       binding.footer.setAttachment(uri)
    }

    companion object {
        private val TAG = VirtualConciergeRequestMessagesFragment::class.java.simpleName
    }
}
