/*
 * Runs the one-time-code step of login in a dialog. Typing re-checks the code length to enable the
 * enter button, and resend asks the server for a new code. Enter sends the typed code with the
 * device id. On success it saves the username and password given to newInstance, then asks the
 * view model for profile information. When that live data emits, the host activity is told to load
 * the dashboard or show the menu. Each request first shows the progress bar, and failures show the
 * server's error text or a no-network dialog.
 */
package com.garsalio.balancebenefits.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.databinding.DialogFragmentMfaCodeRequestBinding
import com.garsalio.balancebenefits.models.responses.RequestOTPResponse
import com.garsalio.balancebenefits.models.responses.ValidateOTPResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.DeviceUtils
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.UIUtils

class MFACodeRequestDialogFragment : DialogFragment() {
    private lateinit var binding: DialogFragmentMfaCodeRequestBinding

    /**
     * Read from the arguments in onViewCreated, so they are null before then, or if newInstance
     * was given null.
     */
    private var username: String? = null
    private var password: String? = null

    /**
     * Created with the fragment. Its live data is observed in setupBinders and filled after a
     * successful validateOTPCode.
     */
    private val viewModelHome = ViewModelHome()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container, so the dialog window sets the root's size in onStart.
        binding = DialogFragmentMfaCodeRequestBinding.inflate(LayoutInflater.from(context))
        configureFields()
        setupBinders()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        username = arguments?.getString("username")
        password = arguments?.getString("password")
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. It makes the dialog full
        // width, with the height following the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun configureFields() {
        // With no session or token info, this sets null and the header shows empty.
        binding.mfaCodeRequestHeaderTextview.text = MyApplication.session?.tokenInfo?.mfaText
        binding.mfaCodeRequestEnterButton.letterSpacing = 0.25f
        binding.mfaCodeRequestCodeEdittext.addTextChangedListener(fieldTextWatcher)

        binding.mfaCodeRequestResendCodeButton.setOnClickListener {
            requestOTPCode()
        }

        binding.mfaCodeRequestCloseButton.setOnClickListener {
            dismiss()
        }

        binding.mfaCodeRequestEnterButton.setOnClickListener {
            validateOTPCode()
        }
    }

    /**
     * Example: "12" has length 2, so the button is disabled; "1234" matches CODE_SIZE and enables
     * it.
     */
    private fun checkFields(): Boolean {
        val mfaEntered = !TextUtils.isEmpty(binding.mfaCodeRequestCodeEdittext.text)
                && binding.mfaCodeRequestCodeEdittext.text.length == CODE_SIZE

        binding.mfaCodeRequestEnterButton.isEnabled = mfaEntered

        return mfaEntered
    }

    private fun requestOTPCode() {
        showLoader()

        // The response's message is shown as-is; a null response gives a dialog with no message
        // text.
        ApiHandler.getInstance().requestOTPCode(
            DeviceUtils.getDeviceUniqueId(context),
            object : ApiHandler.APICallback<RequestOTPResponse> {
                override fun onSuccess(response: RequestOTPResponse?) {
                    hideLoader()
                    UIUtils.showInfoDialog(activity, response?.message, null, getString(android.R.string.ok), null)
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    // The error view is made visible with the server's description and stays
                    // visible after later actions.
                    binding.mfaCodeRequestErrorTextview.visibility = View.VISIBLE
                    binding.mfaCodeRequestErrorTextview.text = errorDescription
                }

                override fun onNetworkError() {
                    hideLoader()
                    UIUtils.showNoNetworkDialog(activity, null)
                }
            }
        )
    }

    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // NOP
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // NOP
        }

        // Called after every edit, so the enter button's state always follows the current text.
        override fun afterTextChanged(editable: Editable) {
            checkFields()
        }
    }

    private fun setupBinders() {
        // The observer is tied to the fragment's lifecycle. The cast throws if the host activity
        // is not a BaseAppCompatActivity.
        viewModelHome.liveResponseNHInformation.observe(this) {
            (activity as BaseAppCompatActivity).requestDashboardIfNeededOrShowMenu()
        }
    }

    private fun validateOTPCode() {
        showLoader()

        // The typed code is sent as entered. Its length was already checked by checkFields, which
        // enables the button.
        ApiHandler.getInstance().validateOTPCode(
            binding.mfaCodeRequestCodeEdittext.text.toString(),
            DeviceUtils.getDeviceUniqueId(context),
            object : ApiHandler.APICallback<ValidateOTPResponse> {
                override fun onSuccess(response: ValidateOTPResponse?) {
                    // Credentials are stored only after the server accepts the code. The following
                    // getNHInformation call is what triggers the observer in setupBinders.
                    SharedPreferencesUtils.putUsername(activity, username)
                    SharedPreferencesUtils.putPassword(activity, password)
                    viewModelHome.getNHInformation()
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    binding.mfaCodeRequestErrorTextview.visibility = View.VISIBLE
                    binding.mfaCodeRequestErrorTextview.text = errorDescription
                }

                override fun onNetworkError() {
                    hideLoader()
                    UIUtils.showNoNetworkDialog(activity, null)
                }
            }
        )
    }

    private fun showLoader() {
        binding.mfaCodeRequestProgressbar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.mfaCodeRequestProgressbar.visibility = View.GONE
    }

    companion object {
        private const val TAG = "MFACodeRequestDialogFragment"
        /**
         * Exact length, in characters, that checkFields requires before the code can be sent.
         */
        private const val CODE_SIZE = 4

        /**
         * Stores the credentials under the same keys that onViewCreated reads. Because they are
         * fragment arguments, they come back when the fragment is recreated.
         */
        fun newInstance(username: String?, password: String?): MFACodeRequestDialogFragment {
            val dialogFragment = MFACodeRequestDialogFragment()
            val args = Bundle()
            args.putString("username", username)
            args.putString("password", password)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
