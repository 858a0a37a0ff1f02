/*
 * Lets the user view and change where multi-factor codes go (an SMS phone number and an email
 * address) and sends the choice back to the server. onCreate starts a fetch through ApiHandler,
 * and on success the response is kept in initialSettings and configureFields fills the switches
 * and fields and attaches listeners. Each switch toggle or text edit runs checkField, which stores
 * its verdict in saveButtonEnabled and calls invalidateOptionsMenu so that onCreateOptionsMenu
 * rebuilds the Save item with that enabled state. Choosing Save runs save, which posts the current
 * form and closes the screen once the result dialog is dismissed.
 */
package com.garsalio.balancebenefits.activities.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityMfaSettingsBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.requests.MFASettingsRequest
import com.garsalio.balancebenefits.models.responses.MFASettingsResponse
import com.garsalio.balancebenefits.models.responses.SaveMFASettingsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.DeviceUtils
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter
import java.lang.ref.WeakReference

class MFASettingsActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityMfaSettingsBinding
    /**
     * The baseline that checkField compares the form against, to decide whether anything has
     * changed.
     */
    private lateinit var initialSettings: MFASettingsResponse
    /**
     * Starts false, so the menu item stays disabled until checkField finds a valid change.
     */
    private var saveButtonEnabled: Boolean = false

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        binding = ActivityMfaSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "MFASettings", null)

        setToolbar()
        requestMFASettings()

        // Gives the lateinit field a value with both channels off and no phone or email, because
        // checkField reads it.
        initialSettings = MFASettingsResponse(false, false, null, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_mfa_settings, menu)
        // The first item of the inflated menu takes its enabled state from saveButtonEnabled.
        // checkField updates that flag and then invalidates the menu, which makes Android call
        // this method again.
        menu.getItem(0).isEnabled = saveButtonEnabled
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true to mark the save action as handled; any other item, including Up, goes to
        // the superclass.
        return if (item.itemId == R.id.action_save) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setToolbar() {

        binding.toolbar.title = getString(R.string.mfa)
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The toolbar's Up arrow behaves like the Back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    /**
     * The loader stays up until a callback arrives. On success the response replaces
     * initialSettings before configureFields reads it. On a server error the dialog's button
     * closes the screen, since there is nothing to edit. On a network error the dialog offers a
     * retry that calls this method again.
     */
    private fun requestMFASettings() {
        showLoader()
        ApiHandler.getInstance().getMFASettings(object: ApiHandler.APICallback<MFASettingsResponse> {
            override fun onSuccess(response: MFASettingsResponse) {
                hideLoader()
                initialSettings = response
                configureFields()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@MFASettingsActivity, this@MFASettingsActivity.getString(R.string.info), this@MFASettingsActivity.getString(R.string.get_mfa_settings_error_text), getString(android.R.string.ok)) { _, _ ->
                    this@MFASettingsActivity.finish()
                }
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@MFASettingsActivity) { _, _ ->
                    this@MFASettingsActivity.requestMFASettings()
                }
            }
        })
    }

    /**
     * Sends what the form holds now, including the text of a field whose switch is off, plus the
     * id from DeviceUtils. On success the server message becomes the dialog title, or the save
     * error text if the message is empty, and dismissing it finishes the activity. A server
     * failure leaves the form open, and a network error retries save.
     */
    private fun save() {
        showLoader()

        val isSmsEnabled = binding.phoneSwitch.isChecked
        val isEmailEnabled = binding.emailSwitch.isChecked
        val phoneNumber = binding.phoneEdittext.text.toString()
        val email = binding.emailEdittext.text.toString()
        val deviceId = DeviceUtils.getDeviceUniqueId(this)

        val mfaSettings = MFASettingsRequest(isSmsEnabled, isEmailEnabled, phoneNumber, email, deviceId)

        ApiHandler.getInstance().saveMFASettings(mfaSettings, object: ApiHandler.APICallback<SaveMFASettingsResponse> {
            override fun onSuccess(response: SaveMFASettingsResponse) {
                hideLoader()
                val title = if(!TextUtils.isEmpty(response.getMessage())) response.getMessage() else getString(R.string.save_mfa_settings_error_text)
                val ok     = getString(android.R.string.ok)
                UIUtils.showInfoDialog(this@MFASettingsActivity, title, null, ok) { _, _ ->
                    this@MFASettingsActivity.finish()
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@MFASettingsActivity, getString(R.string.error), getString(R.string.save_mfa_settings_error_text), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@MFASettingsActivity
                ) { _, _ ->
                    this@MFASettingsActivity.save()
                }
            }

        })
    }

    /**
     * Shared by both text fields so that any edit re-runs checkField; only afterTextChanged does
     * anything.
     */
    private val fieldTextWatcher = object: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            checkField()
        }
    }



    /**
     * Each switch and its field's visibility are set from initialSettings before any listener is
     * attached, so filling the form does not itself run checkField. Save therefore stays disabled
     * until the user changes something.
     */
    private fun configureFields() {

        if (initialSettings.isSmsEnabled) {
            binding.phoneSwitch.setChecked(true)
            binding.phoneEdittext.setText(StringUtils.formatPhoneNumber(initialSettings.phoneNumber))
            binding.phoneEdittext.setVisibility(View.VISIBLE)
        }
        else {
            binding.phoneSwitch.setChecked(false)
            binding.phoneEdittext.setVisibility(View.GONE)
        }

        binding.phoneSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.phoneEdittext.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            checkField()
        }

        binding.phoneEdittext.addTextChangedListener(fieldTextWatcher)

        // The formatter is added after fieldTextWatcher and is given the phone field only through
        // a WeakReference.
        val phoneEditTextWeak = WeakReference(binding.phoneEdittext)
        val phoneEditTextFormatter = UsPhoneNumberFormatter(phoneEditTextWeak)
        binding.phoneEdittext.addTextChangedListener(phoneEditTextFormatter)

        if (initialSettings.isEmailEnabled) {
            binding.emailSwitch.setChecked(true)
            binding.emailEdittext.setText(initialSettings.email)
            binding.emailEdittext.setVisibility(View.VISIBLE)
        }
        else {
            binding.emailSwitch.setChecked(false)
            binding.emailEdittext.setVisibility(View.GONE)
        }
        binding.emailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.emailEdittext.setVisibility(if (isChecked) View.VISIBLE else View.GONE)
            checkField()
        }

        binding.emailEdittext.addTextChangedListener(fieldTextWatcher)
    }

    // Save is enabled only when the enabled fields are valid and something differs from the loaded settings
    private fun checkField() {
        // Starts enabled, and any active channel holding an invalid value turns it off.
        var isSaveEnabled = true

        val isSmsEnabled = binding.phoneSwitch.isChecked
        val phone = binding.phoneEdittext.text.toString()

        if(isSmsEnabled && !StringUtils.isPhoneValid(phone)) isSaveEnabled = false

        val isEmailEnabled = binding.emailSwitch.isChecked
        val email = binding.emailEdittext.text.toString()
        if(isEmailEnabled && !StringUtils.isEmailValid(email)) isSaveEnabled = false

        // If both switches match the loaded states, only a changed value in a channel that was
        // enabled turns Save back on. A flipped switch alone is enough, for example loaded SMS on
        // and email off, then the user turns email on and types a valid address. Editing only the
        // phone to a different valid number passes through here with samePhone returning false.
        if (isSaveEnabled && (isSmsEnabled == initialSettings.isSmsEnabled && isEmailEnabled == initialSettings.isEmailEnabled)) {

            isSaveEnabled = false
            if(initialSettings.isSmsEnabled) {
                // Uses samePhone rather than plain string equality, since the field shows text
                // from formatPhoneNumber and the formatter.
                if (!StringUtils.samePhone(phone, initialSettings.phoneNumber)) {
                    isSaveEnabled = true
                }
            }
            if(initialSettings.isEmailEnabled) {
                // This is an exact, case-sensitive comparison, so changing only the letter case of
                // the email enables Save.
                if (email.compareTo(initialSettings.email) != 0) {
                    isSaveEnabled = true
                }
            }
        }

        saveButtonEnabled = isSaveEnabled

        // Makes onCreateOptionsMenu run again and pick up the new flag.
        invalidateOptionsMenu()

    }
}
