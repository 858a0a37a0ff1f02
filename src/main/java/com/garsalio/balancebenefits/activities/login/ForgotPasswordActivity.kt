/*
 * Lets the user request a password reset by entering an email address. A text watcher re-checks
 * the field after each edit and enables the submit button only for a non-empty, valid email.
 * Submitting sends the raw field text to ApiHandler.forgotPassword. The callback hides the loader
 * and then shows a dialog. On success it shows the server's message or a default text and closes
 * the screen on OK. On failure it shows the error description or a default, and on network loss it
 * shows a no-network dialog.
 */
package com.garsalio.balancebenefits.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityForgotPasswordBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.responses.ForgotPasswordResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils

class ForgotPasswordActivity : BaseAppCompatActivity() {

  /**
   * Only afterTextChanged does any work, calling checkField so the button state follows the
   * current text.
   */
  private val fieldTextWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
      checkField()
    }
  }

  private lateinit var binding: ActivityForgotPasswordBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityForgotPasswordBinding.inflate(LayoutInflater.from(this))
    setContentView(binding.root)

    GlobalTracker.getInstance().trackScreen(this, "ForgotPassword", null)
    configureFields()
  }

  // Private

  private fun configureFields() {
    binding.forgotPasswordTitle.letterSpacing = 0.25f
    binding.submitButton.letterSpacing = 0.25f
    binding.submitButton.applyThemeBackgroundColor()
    // checkField runs only after an edit, so the button's state before the first keystroke comes
    // from the layout.
    binding.forgotPasswordEdittext.addTextChangedListener(fieldTextWatcher)
    binding.closeButton.setOnClickListener { finish() }
    binding.submitButton.setOnClickListener { submitClicked() }
  }

  private fun submitClicked() {
    showLoader()
    ApiHandler.getInstance().forgotPassword(binding.forgotPasswordEdittext.text.toString(), object : ApiHandler.APICallback<ForgotPasswordResponse> {
      override fun onSuccess(response: ForgotPasswordResponse?) {
        hideLoader()
        // Falls back to the default success text when the server sends no message.
        var message: String? = response?.message
        if (message == null) {
          message = getString(R.string.forgot_password_success_text)
        }
        UIUtils.showInfoDialog(this@ForgotPasswordActivity, null, message, getString(android.R.string.ok)) { dialog, _ ->
          dialog.dismiss()
          // The screen closes only after OK is pressed, so the message stays visible until the
          // user dismisses it.
          this@ForgotPasswordActivity.finish()
        }
      }

      override fun onFailure(errorCode: Int, errorDescription: String?) {
        hideLoader()
        var description = errorDescription
        // A null description from the server is replaced by the local error text, so the dialog
        // always has a message.
        if (description == null) {
          description = getString(R.string.forgot_password_error_text)
        }
        UIUtils.showInfoDialog(this@ForgotPasswordActivity, null, description, getString(android.R.string.ok), null)
      }

      override fun onNetworkError() {
        hideLoader()
        // No listener is passed, so nothing here repeats the request, and the user must press
        // submit again.
        UIUtils.showNoNetworkDialog(this@ForgotPasswordActivity, null)
      }
    })
  }

  /**
   * Returns whether the field holds a non-empty valid email and sets the button's enabled state to
   * match. Empty text short-circuits, so StringUtils.isEmailValid is never called on it.
   */
  private fun checkField(): Boolean {
    val fieldTextEnabled = !TextUtils.isEmpty(binding.forgotPasswordEdittext.text)
    val emailValid = fieldTextEnabled && StringUtils.isEmailValid(binding.forgotPasswordEdittext.text)

    return if (fieldTextEnabled && emailValid) {
      binding.submitButton.isEnabled = true
      true
    } else {
      binding.submitButton.isEnabled = false
      false
    }
  }
}
