/*
 * Runs the login screen: it takes a username and password, sends them to the backend through
 * ApiHandler, and routes the result either to an MFA code dialog or to a home-data request. Both
 * text fields feed one TextWatcher, so the login button is enabled only while both are non-empty.
 * A successful login without MFA saves the credentials and calls viewModelHome.getNHInformation().
 * The LiveData observer set up in setupBinders then asks the host activity to show the dashboard
 * or menu. In beta build types a button switches between the production and beta backends and
 * saves the choice.
 */
package com.garsalio.balancebenefits.fragments.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.BuildConfig
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.activities.login.ForgotPasswordActivity
import com.garsalio.balancebenefits.activities.login.LoginActivity
import com.garsalio.balancebenefits.databinding.FragmentLoginBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.Environment
import com.garsalio.balancebenefits.models.TokenInfo
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.UIUtils

class LoginFragment : Fragment() {

    private lateinit var binding: FragmentLoginBinding
    private val viewModelHome = ViewModelHome()

    /**
     * Shared by both fields, so editing either one rechecks both before the button state changes.
     */
    private val fieldTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            checkFields()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // configureFields and setupBinders both use this binding, so it must be assigned before
        // they run.
        binding = FragmentLoginBinding.inflate(LayoutInflater.from(context))

        configureFields()
        setupBinders()

        return binding.root
    }

    /**
     * Configure layout for this fragment
     */
    private fun configureFields(){

        binding.usernameTextview.letterSpacing = 0.25f
        binding.passwordTextview.letterSpacing = 0.25f
        binding.forgotPasswordTextview.letterSpacing = 0.25f
        binding.loginButton.letterSpacing = 0.25f

        binding.usernameEdittext.addTextChangedListener(fieldTextWatcher)
        binding.passwordEdittext.addTextChangedListener(fieldTextWatcher)

        // Matches on substring, so any build type whose name contains "beta" shows the selector.
        // The stored environment is pushed to ApiHandler here so requests go to the backend the
        // button label shows.
        if(BuildConfig.BUILD_TYPE.contains("beta")){
            binding.environmentSelectorButton.visibility = View.VISIBLE
            val environment = SharedPreferencesUtils.getEnvironment(context)
            binding.environmentSelectorButton.text = String.format(resources.getString(R.string.environment_selector), environment.name)
            ApiHandler.getInstance().setEnvironment(environment)
        }

        UIUtils.hideKeyboardOnTouch(context, binding.parentLayout)

        binding.loginButton.applyThemeBackgroundColor()

        binding.loginButton.setOnClickListener {
            login()
        }

        binding.forgotPasswordTextview.setOnClickListener {
            startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }

        binding.environmentSelectorButton.setOnClickListener {
            val currentEnvironment = SharedPreferencesUtils.getEnvironment(context)
            // A two-way toggle: production becomes beta, and any other stored value becomes
            // production.
            val newEnvironment = if(currentEnvironment == Environment.production){
                Environment.beta
            }else{
                Environment.production
            }
            binding.environmentSelectorButton.text = String.format(resources.getString(R.string.environment_selector), newEnvironment.name)
            // The choice is saved to preferences and applied to ApiHandler, so it survives
            // restarts and takes effect on the next request.
            SharedPreferencesUtils.putEnvironment(context, newEnvironment)
            ApiHandler.getInstance().setEnvironment(newEnvironment)
        }
    }

    /**
     * Setup the viewmodel binders to handle API responses
     */
    private fun setupBinders(){
        // Fires after getNHInformation() publishes a response, which is the last step of a login
        // that needs no MFA.
        viewModelHome.liveResponseNHInformation.observe(viewLifecycleOwner, {
            (activity as BaseAppCompatActivity).requestDashboardIfNeededOrShowMenu()
        })
    }

    /**
     * Function to login to the backend using the username/password combination.
     */
    private fun login(){

        // The host must be a LoginActivity, because showLoader and hideLoader cast to it.
        showLoader()

        ApiHandler.getInstance().login(binding.usernameEdittext.text.toString(), binding.passwordEdittext.text.toString(), SharedPreferencesUtils.getDeviceToken(activity),
            object : ApiHandler.APICallback<TokenInfo?> {
                override fun onSuccess(tokenInfo: TokenInfo?) {
                    // A null token on the success path counts as a failed login and shows the
                    // generic error string.
                    if(tokenInfo == null){
                        hideLoader()
                        binding.errorTextview.visibility = View.VISIBLE
                        binding.errorTextview.text = getString(R.string.login_error)
                    }else{
                        // The token is copied into the existing session object. If getSession()
                        // returns null, apply is skipped and setSession receives null.
                        MyApplication.setSession(MyApplication.getSession()?.apply { this.tokenInfo = tokenInfo })
                        SharedPreferencesUtils.setBiometricsEnabled(activity, tokenInfo.isBiometricsEnabled)
                        // The username and password are passed to the MFA dialog. They are not
                        // saved here, unlike on the non-MFA path below.
                        if(tokenInfo.isMfaRequired){
                            hideLoader()
                            openMFACodeRequest()
                        }else{
                            // The stored username is the email returned in the token, not the
                            // typed text. The loader stays visible while getNHInformation runs.
                            SharedPreferencesUtils.putUsername(activity, tokenInfo.email)
                            SharedPreferencesUtils.putPassword(activity, binding.passwordEdittext.text.toString())
                            viewModelHome.getNHInformation()
                        }
                    }
                }

                // The server's error description is shown as given.
                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    binding.errorTextview.visibility = View.VISIBLE
                    binding.errorTextview.text = errorDescription
                }

                // Network errors show a dialog instead of the inline error text.
                override fun onNetworkError() {
                    hideLoader()
                    UIUtils.showNoNetworkDialog(activity, null)
                }
            })
    }

    /**
     * Function to open MFA request.
     */
    private fun openMFACodeRequest(){
        // The dialog is shown only while the fragment is attached to an activity. Otherwise
        // nothing happens.
        activity?.apply {
            supportFragmentManager?.apply {
                MFACodeRequestDialogFragment.newInstance(binding.usernameEdittext.text.toString(), binding.passwordEdittext.text.toString()).show(this, "mfa_code_request")
            }
        }
    }

    /**
     * Convenience function to show loader of LoginActivity
     */
    private fun showLoader(){
        (activity as LoginActivity).showLoader()
    }

    /**
     * Convenience function to hide loader of LoginActivity
     */
    private fun hideLoader(){
        (activity as LoginActivity).hideLoader()
    }

    /**
     * Function to enable login button if the required fields are filled
     */
    private fun checkFields(): Boolean {
        // TextUtils.isEmpty treats null and empty as the same. For example, a username "a" with an
        // empty password disables the button.
        return if(!TextUtils.isEmpty(binding.usernameEdittext.text) && !TextUtils.isEmpty(binding.passwordEdittext.text)) {
            binding.loginButton.isEnabled = true
            true
        } else {
            binding.loginButton.isEnabled = false
            false
        }
    }

    companion object {
        private const val TAG = "LoginFragment"
    }
}
