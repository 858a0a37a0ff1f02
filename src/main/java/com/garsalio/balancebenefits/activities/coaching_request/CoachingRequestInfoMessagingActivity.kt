/*
 * Shows one coaching request in two tabs: an info tab with the request's HTML text, and a
 * messaging tab with its notes in a chat list and a composer that can carry one attachment.
 * onCreate reads requestId and readStatus from the intent, asks ViewModelRequestDetail for the
 * detail and registers the observers. Each detail response flags which notes show a date and a
 * sender, rebuilds the adapter and picks a tab. Sending goes through ViewModelEAPSubmit; a status
 * of 1 clears the attachment and fetches the detail again, so the detail observer runs as a
 * reload. When the request is launched as "unread", the unread count is updated through
 * ApiHandler, then ViewModelHome is asked for NH information, and its arrival posts a
 * CoachingRequestReadEvent.
 */
package com.garsalio.balancebenefits.activities.coaching_request

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelEAPSubmit
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelRequestDetail
import com.garsalio.balancebenefits.adapters.coaching_request.ChatAdapter
import com.garsalio.balancebenefits.adapters.coaching_request.ChatClickListener
import com.garsalio.balancebenefits.databinding.ActivityCoachingRequestInfoMessagingBinding
import com.garsalio.balancebenefits.models.Attachment
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.Note
import com.garsalio.balancebenefits.models.events.CoachingRequestReadEvent
import com.garsalio.balancebenefits.models.requests.AddNewEAPResponseRequest
import com.garsalio.balancebenefits.models.responses.RequestDetailtResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import java.io.IOException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CoachingRequestInfoMessagingActivity : BaseAppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityCoachingRequestInfoMessagingBinding
    /**
     * Holds the notes of the latest detail response and is replaced on every load.
     */
    var list: List<Note>? = ArrayList()
    /**
     * Comes from the launch extras. It is null if the intent has no extras, and then the !! in
     * onCreate throws. If the extras lack the key, getInt gives 0.
     */
    var requestId: Int? = null
    /**
     * Only the exact value "unread" has an effect: it triggers markRequestAsRead and opens the
     * messaging tab on first load.
     */
    var readStatus: String? = null
    private val viewModel = ViewModelRequestDetail()
    /**
     * Stays null until the first detail arrives. The detail observer uses this to tell a first
     * load from a reload.
     */
    var requestDetailResponse: RequestDetailtResponse? = null
    lateinit var adapter: ChatAdapter
    /**
     * Date of the previous note while the notes are flagged; reset before each pass.
     */
    var flagDateStart: String? = null
    /**
     * First name of the previous note's sender while the notes are flagged; reset before each
     * pass.
     */
    var flagSenderName: String? = null
    private val viewModelHome = ViewModelHome()
    private val viewModelEAPSubmit = ViewModelEAPSubmit()
    /**
     * The single pending attachment. setAttachment sets it, and it is cleared after a successful
     * send.
     */
    var attachmentUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoachingRequestInfoMessagingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.tvInfo.setOnClickListener(this)
        binding.tvMessaging.setOnClickListener(this)
        binding.ivSendIcon.setOnClickListener(this)
        binding.ivGallery.setOnClickListener(this)
        binding.attachmentAddedRemoveButton.setOnClickListener(this)
        requestId = intent.extras?.getInt("requestId")
        readStatus = intent.extras?.getString("readStatus")
        // The fetch starts before getObserver registers the observers that handle its result.
        viewModel.getRequestDetail(requestId!!)
        getObserver()
        onTextChangeListener()
        setToolbar()
        if (readStatus == "unread") {
            markRequestAsRead()
        }
    }

    private fun setToolbar() {
        binding.toolbar.title = ""
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun onTextChangeListener() {
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            // Only the send icon's image changes here. A click on the icon still runs, and onClick
            // makes its own trimmed-empty check.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.ivSendIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.ic_send_icon
                        )
                    )
                } else {
                    binding.ivSendIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            baseContext,
                            R.drawable.ic_send_icon_disable
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_info -> {
                showInfo()
            }
            R.id.tv_messaging -> {
                showMessaging()
            }
            R.id.iv_send_icon -> {
                // Without an attachment, these defaults go into the request unchanged: three nulls
                // and a size of 0.
                var base64: String? = null
                var fileName: String? = null
                var extension: String? = null
                var fileSize: Long = 0
                // The fields are read in order. If one read throws, the message is not sent.
                try {
                    if (attachmentUri != null) {
                        base64 = UriUtils.getBase64FromUri(this, attachmentUri!!)
                        fileName = UriUtils.getFileName(this, attachmentUri!!)
                        // The extension gets a leading dot, so "pdf" becomes ".pdf".
                        extension = "." + UriUtils.getFileExtension(this, attachmentUri!!)
                        fileSize = UriUtils.getFileSize(this, attachmentUri!!)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    UIUtils.showInfoDialog(this, getString(R.string.error),
                        getString(R.string.send_message_error_text), getString(android.R.string.ok), null)
                    return
                }

                // A message of only whitespace sends nothing, even with an attachment picked. The
                // attachment has already been read and encoded above, so that work is thrown away.
                if (binding.etMessage.text != null && binding.etMessage.text.toString().trim()
                        .isNotEmpty()
                ) {
                    // The trimmed text is sent, so "  hi " goes out as "hi".
                    val request = AddNewEAPResponseRequest(
                        requestId!!, binding.etMessage.text.toString().trim(),
                        base64, fileName, extension, fileSize
                    )
                    viewModelEAPSubmit.submitEAP(request)
                }
            }
            R.id.iv_gallery -> {
                showFileChooser()
            }
            R.id.attachment_added_remove_button -> {
                // Clears the pending attachment and hides its name view.
                setAttachment(null)
            }
        }

    }

    /**
     * Selects the info tab: highlights its label and underline, shows the info text, and hides the
     * chat list and the composer views.
     */
    private fun showInfo() {
        binding.tvInfo.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.tvMessaging.setTextColor(ContextCompat.getColor(this, R.color.offwhite_ninty))
        binding.viewLineInfo.visibility = View.VISIBLE
        binding.viewLineMessaging.visibility = View.INVISIBLE
        binding.infoTextView.visibility = View.VISIBLE
        binding.recyclerviewMessaging.visibility = View.GONE
        binding.consSendMessage.visibility = View.GONE
        binding.bottomlayout.visibility = View.GONE
    }

    /**
     * Selects the messaging tab, the mirror image of showInfo.
     */
    private fun showMessaging() {
        binding.tvInfo.setTextColor(ContextCompat.getColor(this, R.color.offwhite_ninty))
        binding.tvMessaging.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        binding.viewLineInfo.visibility = View.INVISIBLE
        binding.viewLineMessaging.visibility = View.VISIBLE
        binding.infoTextView.visibility = View.GONE
        binding.recyclerviewMessaging.visibility = View.VISIBLE
        binding.consSendMessage.visibility = View.VISIBLE
        binding.bottomlayout.visibility = View.VISIBLE
    }

    private fun getObserver() {
        viewModel.liveResponse.observe(this) {
            hideLoader()
            it?.let {
                // Must be computed before requestDetailResponse is overwritten on the next line,
                // or every load would look like a reload.
                val reload = requestDetailResponse != null
                requestDetailResponse = it
                setInfo(it.info)
                list = it.notes
                // Show the date and sender name only where they change from the previous note
                flagDateStart = null
                flagSenderName = null
                list!!.forEach { note ->
                    if (flagDateStart != null && flagDateStart.equals(note.createdDate)) {
                        note.dateStatus = false
                    } else {
                        flagDateStart = note.createdDate.toString()
                        note.dateStatus = true
                    }
                    if (flagSenderName != null && flagSenderName.equals(note.firstName)) {
                        note.senderNameAppear = false
                    } else {
                        flagSenderName = note.firstName.toString()
                        note.senderNameAppear = true
                    }
                }
                // lifecycleScope runs on Dispatchers.Main.immediate, so launched from this
                // main-thread observer the block runs before launch returns. That way the lateinit
                // adapter is set before it is attached below.
                lifecycleScope.launch {
                    adapter = ChatAdapter(object : ChatClickListener {
                        override fun onAttachmentClicked(attachment: Attachment) {
                            val id = attachment.id
                            showAttachment(id.toInt(), MainMenu.Type.COACHING_REQUEST.color, null, 0)
                        }
                    }, list as MutableList<Note>)
                }

                // A new layout manager and adapter are installed on every load, so a reload
                // rebuilds the whole list.
                binding.recyclerviewMessaging.layoutManager = LinearLayoutManager(this)
                binding.recyclerviewMessaging.adapter = adapter

                if (list != null || list?.size!! > 0) {
                    binding.recyclerviewMessaging.scrollToPosition((list?.size!! - 1))
                }
                // Clears the composer after every load, including the reload that follows a
                // successful send.
                binding.etMessage.setText("")

                // The first load shows the tab that the readStatus given at launch calls for. The
                // reload that follows a send keeps the messaging tab it was sent from.
                when {
                    readStatus == "unread" || reload -> showMessaging()
                    else -> showInfo()
                }
            }
        }

        viewModelEAPSubmit.liveResponse.observe(this) {
            hideLoader()
            it?.let {
                // Only status 1 counts as success. Any other status keeps the attachment and the
                // typed text.
                if (it.status == 1) {
                    binding.attachmentAddedView.visibility = View.GONE
                    binding.attachmentName.text = null
                    attachmentUri = null
                    // This refetch makes the detail observer run again with reload true, which
                    // keeps the messaging tab.
                    viewModel.getRequestDetail(requestId!!)
                }
            }
        }

        viewModelHome.liveResponseNHInformation.observe(this) {
            if(it!=null){
                // Posted on each non-null NH information value, which here only follows a
                // successful markRequestAsRead.
                EventBus.getDefault().post(CoachingRequestReadEvent())
            }
        }
    }

    private fun setInfo(str: String?) {
        // ScrollingMovementMethod lets long info text scroll inside the text view.
        binding.infoTextView.setText(Html.fromHtml(str))
        binding.infoTextView.movementMethod = ScrollingMovementMethod()
    }

    /**
     * Shared by the file chooser result and the remove button. A non-null URI shows its file name,
     * and null hides the attachment view.
     */
    fun setAttachment(attachmentUri: Uri?) {
        this.attachmentUri = attachmentUri
        if (attachmentUri != null) {
            binding.attachmentAddedView.visibility = View.VISIBLE
            binding.attachmentName.text = UriUtils.getFileName(this, this.attachmentUri!!)
        } else {
            binding.attachmentAddedView.visibility = View.GONE
            binding.attachmentName.text = null
        }
    }

    /**
     * Failures and network errors are ignored, so the request stays unread on the server without
     * any message. On success, NH information is refreshed.
     */
    private fun markRequestAsRead() {
        ApiHandler.getInstance()
            .updateEAPUnreadNotificationsCount(requestId!!, object : ApiHandler.APICallback<Int> {
                override fun onSuccess(response: Int?) {
                    viewModelHome.getNHInformation()
                }

                override fun onFailure(statusCode: Int, errorMsg: String) {}

                override fun onNetworkError() {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for FILE_SELECT_CODE is taken. The picked URI replaces any
        // earlier attachment.
        if (requestCode == FILE_SELECT_CODE && resultCode == Activity.RESULT_OK) {
            setAttachment(data!!.data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
