/*
 * Screen where the user writes a free-text request, can attach one file, and sends both through
 * ApiHandler.createRequest. onCreate reads the toolbar color and the submit mode from the
 * launching intent, then configureFields wires up the character counter, the attachment buttons
 * and the submit button. onActivityResult stores the chosen file in attachmentUri, and
 * submitNewRequest reads it only when sending. A successful send posts NewRequestEvent and
 * finishes with RESULT_OK.
 */
package com.garsalio.balancebenefits.activities.health_advocacy

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityCreateRequestBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.events.NewRequestEvent
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

class CreateHealthAdvocacyRequestActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCreateRequestBinding

    /**
     * Read from the SUBMIT_MODE extra and only used for the toolbar title: "Request" shows the
     * new-request title, and any other value or null shows the new-question title.
     */
    var submitMode: String? = null
    /**
     * Set by onActivityResult and cleared by the remove icon. When it is non-null,
     * submitNewRequest encodes the file and sends it.
     */
    var attachmentUri: Uri? = null
    /**
     * Passed directly to setBackgroundColor, so it is used as a color value. It falls back to the
     * VIRTUAL_CONCIERGE color when the extra is absent.
     */
    var colorResId = 0

    /**
     * Only feeds the counter label. For example, 240 typed characters show 10 left. The watcher
     * does not cut the text.
     */
    private val MAX_LENGTH = 250

    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Unused callback function
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Unused callback function
        }

        override fun afterTextChanged(editable: Editable) {
            binding.charactersLeftTitle.text = getString(
                    R.string.characters_left, MAX_LENGTH - (editable.toString().length))
            // Only plain spaces are removed before the empty check, so "   " keeps submit
            // disabled, while " a " or a lone tab enables it.
            binding.submitButton.setEnabled(!TextUtils.isEmpty(editable.toString().replace(" ", "")))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateRequestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Comes from the base activity and may be null, in which case the tracker gets a null id.
        val menuType: MainMenu.Type? = this.menuType
        GlobalTracker.getInstance().trackScreen(this, "AddHA", menuType?.id)
        colorResId = intent.getIntExtra(EXTRA_COLOR_RES_ID, MainMenu.Type.VIRTUAL_CONCIERGE.color)
        submitMode = intent.getStringExtra(SUBMIT_MODE)
        setToolbar()
        configureFields()
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(if (submitMode == "Request") R.string.new_request else R.string.new_question)
        binding.toolbar.setBackgroundColor(colorResId)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    private fun configureFields() {
        binding.charactersLeftTitle.text = getString(R.string.characters_left, MAX_LENGTH)
        binding.newRequestEdittext.addTextChangedListener(fieldTextWatcher)
        UIUtils.hideKeyboardOnTouch(this, binding.parentLayout)
        binding.submitButton.applyThemeBackgroundColor()
        binding.newRequestNewAttachmentButton.setOnClickListener { v: View? -> showFileChooser() }
        binding.newRequestAddedAttachmentButton.setOnClickListener { v: View? -> showFileChooser() }
        // Nulling the Uri drops the file from the next submit. The button swap only hides the old
        // attachment name; it does not clear it.
        binding.attachmentRemoveIcon.setOnClickListener { v: View? ->
            attachmentUri = null
            binding.newRequestNewAttachmentButton.setVisibility(View.VISIBLE)
            binding.newRequestAddedAttachmentButton.setVisibility(View.GONE)
        }
        // The loader is shown first because submitNewRequest reaches hideLoader on the IOException
        // path and in each API callback branch.
        binding.submitButton.setOnClickListener { v: View? ->
            showLoader()
            submitNewRequest()
        }
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Attachment fields stay null when no file is picked. For a PNG, the data becomes
     * "data:image/png;base64," followed by the encoded bytes. The request type is always sent as
     * the literal "Request", whatever submitMode holds.
     */
    private fun submitNewRequest() {
        var base64Data: String? = null
        var mimeType: String? = null
        var filename: String? = null
        try {
            if (attachmentUri != null) {
                mimeType = UriUtils.getMimeType(this, attachmentUri)
                base64Data = "data:" + mimeType + ";base64," + UriUtils.getBase64FromUri(this, attachmentUri)
                filename = UriUtils.getFileName(this, attachmentUri)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            hideLoader()
            UIUtils.showInfoDialog(
                    this,
                    getString(R.string.error),
                    getString(R.string.create_request_error_text),
                    getString(android.R.string.ok),
                    null
            )
            return
        }
        ApiHandler.getInstance().createRequest(
                binding.newRequestEdittext.text.toString(), "Request", base64Data, filename, mimeType,
                object : ApiHandler.APICallback<JSONObject?> {
                    override fun onSuccess(responseObject: JSONObject?) {
                        hideLoader()
                        UIUtils.showInfoDialog(
                                this@CreateHealthAdvocacyRequestActivity,
                                getString(R.string.success),
                                getString(R.string.forgot_password_success_text),
                                getString(android.R.string.ok)
                        ) { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                            // The event goes out before finish, so EventBus subscribers learn of
                            // the new request while the caller also receives RESULT_OK.
                            EventBus.getDefault().post(NewRequestEvent())
                            setResult(RESULT_OK)
                            finish()
                        }
                    }

                    override fun onFailure(errorCode: Int, errorDescription: String) {
                        hideLoader()
                        UIUtils.showInfoDialog(
                                this@CreateHealthAdvocacyRequestActivity,
                                getString(R.string.error),
                                getString(R.string.create_request_error_text),
                                getString(android.R.string.ok),
                                null
                        )
                    }

                    // The dialog's retry action shows the loader again and reruns submitNewRequest
                    // from the start, so the attachment is read and encoded again.
                    override fun onNetworkError() {
                        hideLoader()
                        UIUtils.showNoNetworkDialog(this@CreateHealthAdvocacyRequestActivity) { dialogInterface: DialogInterface?, which: Int ->
                            showLoader()
                            submitNewRequest()
                        }
                    }
                })
    }

    /**
     * Only FILE_SELECT_CODE with RESULT_OK is handled, so a cancelled pick keeps any earlier
     * attachment. The data!! assumes the picker returned an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            FILE_SELECT_CODE -> if (resultCode == RESULT_OK) {
                attachmentUri = data!!.data
                binding.newRequestNewAttachmentButton.setVisibility(View.GONE)
                binding.attachmentName.text = UriUtils.getFileName(this, attachmentUri)
                binding.newRequestAddedAttachmentButton.setVisibility(View.VISIBLE)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * FILE_SELECT_CODE is the request code matched in onActivityResult. The two public constants
     * are the extra keys a launching screen uses to pass color and submit mode.
     */
    companion object {
        private const val FILE_SELECT_CODE = 0
        const val EXTRA_COLOR_RES_ID = "extra_color_res_id"
        const val SUBMIT_MODE = "submit_mode"
    }
}
