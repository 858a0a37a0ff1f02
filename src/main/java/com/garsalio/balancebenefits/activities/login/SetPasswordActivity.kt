/*
 * Lets the user choose a new password and, after the server accepts it, stores it, swaps in the
 * returned session token and moves on. Two fields must hold the same non-empty text before the
 * submit button is enabled; a single text watcher shared by both re-checks this on every edit. On
 * submit, only the first field is sent. When the user confirms the success dialog, the home view
 * model is asked for NH information. The observer registered in onCreate then reacts by showing
 * the dashboard or menu, so that observer has to be in place before any submit can finish.
 */
package com.garsalio.balancebenefits.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.databinding.ActivitySetPasswordBinding
import com.garsalio.balancebenefits.models.responses.SetPasswordResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.UIUtils

class SetPasswordActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivitySetPasswordBinding
    /**
     * Created directly as a plain field, so it lives and dies with this activity instance rather
     * than being kept across configuration changes.
     */
    private val viewModelHome: ViewModelHome = ViewModelHome()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetPasswordBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        configureFields()
        setupBinders()
    }

    private fun configureFields() {
        // Set letterspacing for textviews
        binding.setPasswordTitle.letterSpacing = 0.25f
        binding.submitButton.letterSpacing = 0.25f

        // Set EditText
        binding.setPasswordEdittext.addTextChangedListener(fieldTextWatcher)
        binding.setPasswordConfirmEdittext.addTextChangedListener(fieldTextWatcher)

        // Button Submit
        binding.submitButton.setOnClickListener { submit() }
    }

    fun submit() {
        // Every callback path hides the loader before showing a dialog, so the loader never stays
        // up after a response or an error.
        showLoader()
        ApiHandler.getInstance().setPassword(binding.setPasswordEdittext.text.toString(), object : ApiHandler.APICallback<SetPasswordResponse> {
            override fun onSuccess(response: SetPasswordResponse?) {
                hideLoader()
                // A success response without a token is treated like a failure and shows the same
                // error dialog.
                if (response?.token != null) {
                    UIUtils.showInfoDialog(
                            this@SetPasswordActivity,
                            getString(R.string.success),
                            getString(R.string.set_password_success_text),
                            getString(android.R.string.ok)
                    ) { dialog, _ ->
                        // Save password in profile
                        SharedPreferencesUtils.putPassword(this@SetPasswordActivity, binding.setPasswordEdittext.text.toString())
                        // Update token
                        val session = MyApplication.session
                        // If there is no current session, the safe call skips the assignment and
                        // null is written back unchanged.
                        session?.tokenInfo = response.token
                        MyApplication.session = session
                        dialog.dismiss()
                        // The result comes back asynchronously through liveResponseNHInformation,
                        // which setupBinders observes.
                        viewModelHome.getNHInformation()
                    }
                } else {
                    UIUtils.showInfoDialog(
                            this@SetPasswordActivity,
                            getString(R.string.error),
                            getString(R.string.set_password_error_text),
                            getString(android.R.string.ok),
                            null
                    )
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(
                        this@SetPasswordActivity,
                        getString(R.string.error),
                        getString(R.string.set_password_error_text),
                        getString(android.R.string.ok),
                        null
                )
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@SetPasswordActivity, null)
            }
        })
    }

    private fun setupBinders() {
        // Observing with the activity as lifecycle owner delivers results only while it is at
        // least started and removes the observer on destroy; the value itself is ignored.
        viewModelHome.liveResponseNHInformation.observe(this) { _ ->
            // Update request if needed or go to menu fragment
            requestDashboardIfNeededOrShowMenu()
        }
    }

    /**
     * One watcher is shared by both fields, so typing in either one re-validates the pair.
     */
    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(editable: Editable) {
            checkField()
        }
    }

    private fun checkField(): Boolean {
        var isValid = false
        // Both fields must be non-empty; an exact string comparison then decides, so "abc" and
        // "abc " leave the button disabled.
        val basicFieldsFilled = !TextUtils.isEmpty(binding.setPasswordEdittext.text) && !TextUtils.isEmpty(binding.setPasswordConfirmEdittext.text)
        if (basicFieldsFilled) {
            isValid = binding.setPasswordConfirmEdittext.text.toString().compareTo(binding.setPasswordEdittext.text.toString()) == 0
        }
        binding.submitButton.isEnabled = isValid
        return isValid
    }
}
