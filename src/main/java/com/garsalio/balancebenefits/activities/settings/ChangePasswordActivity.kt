/*
 * Lets the user change their password on a form of three fields. One TextWatcher watches all the
 * fields, and every edit reruns checkField. checkField stores the result in saveButtonEnabled and
 * invalidates the options menu, so onCreateOptionsMenu rebuilds the menu and applies the flag to
 * the save item. Tapping save sends the old and new passwords through ApiHandler while a loader
 * shows. A result dialog closes the screen only when the status is 1, and a network error offers
 * to retry by calling save again.
 */
package com.garsalio.balancebenefits.activities.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityChangePasswordBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.ChangePasswordResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils

class ChangePasswordActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    /**
     * Starts false, so the save item stays disabled until checkField first passes.
     */
    var saveButtonEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "ChangePassword", null)

        setToolbar()
        configureFields()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change_password, menu)
        val size = menu.size()
        // Stops at the first item with the save ID; if the inflated menu has none, nothing is
        // disabled.
        for (i in 0..size - 1) {
            if (menu.getItem(i).itemId == R.id.action_save) {
                menu.getItem(i).isEnabled = saveButtonEnabled
                break
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the save tap as handled; other items, such as home, go to the
        // superclass.
        return if (item.itemId == R.id.action_save) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(getString(R.string.change_password))
        binding.toolbar.setBackgroundColor(MainMenu.Type.REVIEW_MY_BENEFITS.getColor())
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Shared by all three fields, so an edit in any one re-checks the whole form; only
     * afterTextChanged does anything.
     */
    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        override fun afterTextChanged(editable: Editable) {
            checkField()
        }
    }

    private fun configureFields() {
        binding.oldPasswordEdittext.addTextChangedListener(fieldTextWatcher)
        binding.newPasswordEdittext.addTextChangedListener(fieldTextWatcher)
        binding.confirmNewPasswordEdittext.addTextChangedListener(fieldTextWatcher)
    }

    private fun save() {
        // Each of the three callback paths hides this loader again.
        showLoader()
        // The confirm field is not sent; the match is enforced only by checkField enabling the
        // button.
        ApiHandler.getInstance().changePassword(binding.oldPasswordEdittext.text.toString(),
                binding.newPasswordEdittext.text.toString(), object  : ApiHandler.APICallback<ChangePasswordResponse> {
            override fun onSuccess(response: ChangePasswordResponse?) {
                hideLoader()

                // Falls back to the generic error text when the response or its nested message is
                // null.
                var message: String? = response?.message?.message
                if (message == null)
                    message = getString(R.string.change_password_error_text)

                UIUtils.showInfoDialog(this@ChangePasswordActivity, getString(R.string.info), message,
                        getString(android.R.string.ok)) { _, _ ->
                    if (response != null && response.status == 1) {
                        finish()//Password changed
                    }
                }

            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                // The error code and description are ignored in favour of fixed text.
                UIUtils.showInfoDialog(this@ChangePasswordActivity, getString(R.string.error),
                        getString(R.string.change_password_error_text),
                        getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // The retry re-reads the current field text, so any edits made since the first
                // attempt are sent.
                UIUtils.showNoNetworkDialog(this@ChangePasswordActivity, { _, _ ->
                    save()
                })
            }

        })
    }

    private fun checkField() {
        // For example, with old filled, a new password that passes isPasswordValid and a confirm
        // that differs by one character, compareTo is non-zero and the result is false; an empty
        // old field skips all the other checks.
        var isButtonEnabled = false
        if (!TextUtils.isEmpty(binding.oldPasswordEdittext.text)) {
            isButtonEnabled = StringUtils.isPasswordValid(binding.newPasswordEdittext.text)

            if (isButtonEnabled)
                // compareTo equal to 0 means the two strings match exactly, case included.
                isButtonEnabled = binding.newPasswordEdittext.text.toString().compareTo(binding.confirmNewPasswordEdittext.text.toString()) == 0
        }

        saveButtonEnabled = isButtonEnabled

        // Makes the system call onCreateOptionsMenu again so the save item picks up the new flag.
        invalidateOptionsMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts like back and leaves without saving.
        onBackPressed()
        return true
    }
}
