/*
 * Runs the second step of a registration flow: it reads an email, a password and a password
 * confirmation, checks them locally, then asks the server whether the email is already taken. Only
 * then does it hand both values to the hosting RegisterFragment and move to step 3. The host is
 * found through containerId and supplies the loader, the company id, storage for the credentials
 * and navigation between steps. All problems appear in one shared error text view.
 */
package com.garsalio.balancebenefits.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.FragmentRegisterStep2Binding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.responses.EmailStatusResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils

class RegisterStep2Fragment: Fragment() {
    private lateinit var binding: FragmentRegisterStep2Binding
    /**
     * Id of the host RegisterFragment; it must be set before any button is tapped, because
     * getContainerFragment casts whatever is found under this id.
     */
    var containerId: Int = 0

    companion object{
        const val TAG = "RegisterStepFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterStep2Binding.inflate(LayoutInflater.from(context))
        configureFields()
        return binding.root
    }

    private fun configureFields(){
        binding.apply {
            emailTextview.letterSpacing = 0.25f
            passwordTextview.letterSpacing = 0.25f
            confirmPasswordTextview.letterSpacing = 0.25f
            previousButton.letterSpacing = 0.25f
            nextButton.letterSpacing = 0.25f

            UIUtils.hideKeyboardOnTouch(context, parentLayout)

            previousButton.applyThemeBackgroundColor()
            nextButton.applyThemeBackgroundColor()

            previousButton.setOnClickListener {
                getContainerFragment().goToStep(1)
            }
            nextButton.setOnClickListener {
                nextButtonClicked()
            }

            // Tapping the step-1 segment of the steps bar goes back just like the previous button.
            stepsBar.binding.step1BarView.setOnClickListener {
                getContainerFragment().goToStep(1)
            }
        }
    }

    /**
     * Checks email, then password, then confirmation, and returns at the first failure, so only
     * one message is shown. For example, an empty email with mismatched passwords shows only the
     * empty-email error.
     */
    private fun checkFields(): Boolean{
        val email = binding.emailEdittext.text.toString()
        if(email.isNotEmpty()){
            if(!StringUtils.isEmailValid(email)){
                showErrorTextView(getString(R.string.error_invalid_email))
                return false
            }
        }
        else{
            showErrorTextView(getString(R.string.error_empty_email))
            return false
        }

        val password = binding.passwordEdittext.text.toString()
        if(password.isNotEmpty()){
            if(!StringUtils.isPasswordValid(password)){
                showErrorTextView(getString(R.string.error_invalid_password))
                return false
            }
        }
        else{
            showErrorTextView(getString(R.string.error_empty_password))
            return false
        }

        val confirmPassword = binding.confirmPasswordEdittext.text.toString()
        if(confirmPassword.isNotEmpty()){
            // compareTo is non-zero for any difference, so the match is exact and case-sensitive.
            if(password.compareTo(confirmPassword) != 0){
                showErrorTextView(getString(R.string.error_passwords_not_match))
                return false
            }
        }
        else{
            showErrorTextView(getString(R.string.error_empty_confirm_password))
            return false
        }

        return true
    }

    private fun nextButtonClicked(){
        if(!checkFields()){
            return
        }

        // The loader is shown before the request and hidden again in each of the three callback
        // branches.
        getContainerFragment().showLoader()
        ApiHandler.getInstance().checkExistingEmail(binding.emailEdittext.text.toString(),
            getContainerFragment().getDatabaseCompanyId(),
            object: ApiHandler.APICallback<EmailStatusResponse> {
                override fun onSuccess(response: EmailStatusResponse?) {
                    getContainerFragment().hideLoader()
                    // A loginStatus of 0 means the email is free; a null response or any other
                    // value falls through to the already-exists message.
                    if(response?.loginStatus == 0){
                        // The fields are read again when the callback runs, so edits made while
                        // the request was pending are what get stored.
                        getContainerFragment().email = binding.emailEdittext.text.toString()
                        getContainerFragment().password = binding.passwordEdittext.text.toString()
                        getContainerFragment().goToStep(3)
                    }
                    else{
                        showErrorTextView(getString(R.string.email_already_exists))
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    getContainerFragment().hideLoader()

                    // Any server error code gets the same already-exists message.
                    showErrorTextView(getString(R.string.email_already_exists))
                }

                override fun onNetworkError() {
                    getContainerFragment().hideLoader()
                    UIUtils.showNoNetworkDialog(activity, null)
                }
            })
    }

    private fun showErrorTextView(text: String){
        binding.errorTextview.visibility = View.VISIBLE
        binding.errorTextview.text = text
    }

    private fun hideErrorTextView(){
        binding.errorTextview.visibility = View.INVISIBLE
    }

    private fun getContainerFragment(): RegisterFragment{
        // Looks up the host by containerId in this fragment's manager; a null manager or a missing
        // or different fragment makes the cast throw.
        return fragmentManager?.findFragmentById(containerId) as RegisterFragment
    }
}
