/*
 * Shows a counseling request's notes as a list and sends new notes, with an optional file, through
 * the footer. setDetails fills the list and wires the footer buttons. send encodes any attachment,
 * posts an AddNewEAPResponseRequest through ApiHandler and, on success, clears the footer and asks
 * the host activity to reload. The loader, the file chooser and the reload all live in
 * CounselingRequestDetailsActivity, so that activity must be the host. An item callback only
 * reaches the adapter if it is set before setDetails runs.
 */
package com.garsalio.balancebenefits.fragments.counseling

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
import com.garsalio.balancebenefits.activities.counseling.CounselingRequestDetailsActivity
import com.garsalio.balancebenefits.adapters.RequestDetailsAdapter
import com.garsalio.balancebenefits.databinding.FragmentCounselingRequestMessagesBinding
import com.garsalio.balancebenefits.models.EAPRequestDetail
import com.garsalio.balancebenefits.models.requests.AddNewEAPResponseRequest
import com.garsalio.balancebenefits.models.responses.EapSubmitResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import java.io.IOException

class CounselingRequestMessagesFragment : Fragment() {

    private lateinit var binding: FragmentCounselingRequestMessagesBinding

    var callback: RequestDetailsAdapter.ItemCallback? = null
    var requestDetail: EAPRequestDetail? = null

    companion object {
        private const val TAG = "CounselingRequestMessagesFragment"
    }

    /**
     * When isCompleted is true, the footer is hidden, so no new note can be sent. The callback is
     * read now, when the adapter is built.
     */
    fun setDetails(details: EAPRequestDetail, isCompleted: Boolean) {
        val context = context ?: return

        requestDetail = details
        binding.footer.visibility = if(isCompleted) View.GONE else View.VISIBLE
        // The divider is added only once, because each call would otherwise stack another
        // decoration on the same RecyclerView.
        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter =
            RequestDetailsAdapter(
                context,
                details.notes,
                callback
            )
        // Scrolls to the newest note: with 3 notes the position is 2, and an empty list gives -1.
        binding.recyclerView.scrollToPosition(details.notes.size - 1)
        binding.footer.binding.requestDetailsAttachButton.setOnClickListener {
            (activity as CounselingRequestDetailsActivity).showFileChooser()
        }
        binding.footer.binding.sendButton.setOnClickListener {
            send()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding =
            FragmentCounselingRequestMessagesBinding.inflate(
                LayoutInflater.from(
                    context
                )
            )
        return binding.root
    }

    /**
     * The callback is only stored here. Call this before setDetails, since the adapter captures
     * the value when it is created.
     */
    fun setItemCallback(itemCallback: RequestDetailsAdapter.ItemCallback?) {
        this.callback = itemCallback
    }

    private fun showLoader() {
        (activity as CounselingRequestDetailsActivity).showLoader()
    }

    private fun hideLoader() {
        (activity as CounselingRequestDetailsActivity).hideLoader()
    }

    private fun send() {
        showLoader()

        // activity!! throws if the fragment is detached when send runs. The keyboard is closed
        // before the request starts.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.footer.binding.footerMessage.windowToken, 0)

        var base64: String? = null
        var fileName: String? = null
        var fileExtension: String? = null
        var fileSize: Long = 0

        // With no attachment, the file fields stay null and the size stays 0. When reading it throws
        // IOException, an error is shown and nothing is sent.
        if (binding.footer.attachmentUri != null) {
            try {
                base64 = UriUtils.getBase64FromUri(activity, binding.footer.attachmentUri!!)
                fileName = UriUtils.getFileName(activity, binding.footer.attachmentUri!!)
                // The extension gets a leading dot, so "pdf" becomes ".pdf".
                fileExtension = "." + UriUtils.getFileExtension(activity, binding.footer.attachmentUri!!)
                fileSize = UriUtils.getFileSize(activity, binding.footer.attachmentUri!!)
            } catch (e: IOException) {
                e.printStackTrace()
                hideLoader()
                UIUtils.showInfoDialog(activity, getString(R.string.error), getString(R.string.send_message_error_text), getString(android.R.string.ok), null)
                return
            }
        }

        // Newlines become HTML breaks, so "Hi\nthere" is sent as "Hi<br>there".
        val notes = binding.footer.binding.footerMessage.text.toString().replace("\n", "<br>")
        val request =
            AddNewEAPResponseRequest(
                requestDetail!!.requestId,
                notes,
                base64,
                fileName,
                fileExtension,
                fileSize
            )

        ApiHandler.getInstance().addNewEAPResponse(
            request,
            object :
                ApiHandler.APICallback<EapSubmitResponse> {
                override fun onSuccess(
                    responseObject: EapSubmitResponse) {
                    // The response can arrive after the fragment has left its activity. In that
                    // case all UI work is skipped.
                    if (activity == null) return
                    hideLoader()
                    // The attachment and message are cleared only on success, so the next note
                    // starts empty before the activity reloads the data.
                    binding.footer.setAttachment(null)
                    binding.footer.setMessage(null)
                    if (activity != null)
                        (activity as CounselingRequestDetailsActivity).requestData()
                }

                override fun onFailure(
                    errorCode: Int,
                    errorDescription: String
                ) {
                    if (activity == null) return
                    hideLoader()
                    UIUtils.showInfoDialog(
                        activity,
                        getString(R.string.error),
                        getString(R.string.send_message_error_text),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    if (activity == null) return
                    hideLoader()
                    // The retry in the dialog calls send again. Because nothing was cleared, it
                    // re-reads the same message and attachment from the footer.
                    UIUtils.showNoNetworkDialog(
                        activity
                    ) { dialog, which -> send() }
                }
            })
    }

    /**
     * Passes the chosen file to the footer, whose attachmentUri is what send reads. A null uri
     * removes the attachment.
     */
    fun setAttachment(uri: Uri?) {
        binding.footer.setAttachment(uri)
    }
}
