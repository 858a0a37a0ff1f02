/*
 * Runs the first registration step: it collects a company id, a first name and a last name, and
 * enables Next only while all three fields are non-empty. When Next is tapped and the id matches
 * the companyId already stored on the container RegisterFragment, the names are copied over and
 * step 2 opens at once. A changed id first goes through a company status check and then a request
 * for the company's benefit plan groups. Only after both calls succeed are the results saved on
 * the container and step 2 shown. All shared state lives in that container, which is found through
 * containerId.
 */
package com.garsalio.balancebenefits.fragments.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.FragmentRegisterStep1Binding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.events.RefreshRegistrationFieldsEvent
import com.garsalio.balancebenefits.models.responses.CompanyStatusResponse
import com.garsalio.balancebenefits.models.responses.GetCompanyAndCompanyBenefitPlanGroupsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.utils.UIUtils
import org.greenrobot.eventbus.EventBus

class RegisterStep1Fragment : Fragment() {
    companion object {
        const val TAG = "RegisterStep1Fragment"
    }

    /**
     * Must be the id of the view the container RegisterFragment was added under. While it does not
     * match, the lookup in getContainerFragment returns null and the non-null cast throws.
     */
    var containerId: Int = 0
    private lateinit var binding: FragmentRegisterStep1Binding

    /**
     * One watcher is shared by all three inputs, so an edit to any field re-checks every field.
     */
    private val fieldTextWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable) {
            checkFields()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentRegisterStep1Binding.inflate(LayoutInflater.from(context))
        configureFields()

        return binding.root
    }

    private fun configureFields() {
        binding.companyIdTextview.letterSpacing = 0.25f
        binding.firstNameTextview.letterSpacing = 0.25f
        binding.lastNameTextview.letterSpacing = 0.25f
        binding.nextButton.letterSpacing = 0.25f

        // checkFields is not run here, so the button keeps the enabled state set by its layout
        // until the first edit.
        binding.companyIdEdittext.addTextChangedListener(fieldTextWatcher)
        binding.firstNameEdittext.addTextChangedListener(fieldTextWatcher)
        binding.lastNameEdittext.addTextChangedListener(fieldTextWatcher)

        UIUtils.hideKeyboardOnTouch(context, binding.parentLayout)

        binding.nextButton.applyThemeBackgroundColor()
        binding.nextButton.setOnClickListener {
            // The company only needs to be checked again when its id changed
            if (binding.companyIdEdittext.text.toString() != getContainerFragment().companyId)
                checkCompanyStatus()
            else {
                getContainerFragment().firstName = binding.firstNameEdittext.text.toString()
                getContainerFragment().lastName = binding.lastNameEdittext.text.toString()
                getContainerFragment().goToStep(2)
            }
        }
    }

    private fun checkFields(): Boolean {
        // Only emptiness is checked, so input made of spaces counts as filled in.
        var isValid = !TextUtils.isEmpty(binding.companyIdEdittext.text)
        if (TextUtils.isEmpty(binding.firstNameEdittext.text)) isValid = false
        if (TextUtils.isEmpty(binding.lastNameEdittext.text)) isValid = false

        binding.nextButton.isEnabled = isValid

        return isValid
    }

    private fun checkCompanyStatus() {
        // Each callback path below, including those in requestCompanyAndCompanyBenefitPlansGroup,
        // calls hideLoader.
        getContainerFragment().showLoader()
        hideErrorTextView()

        ApiHandler.getInstance().checkCompanyStatus(binding.companyIdEdittext.text.toString(), object : ApiHandler.APICallback<CompanyStatusResponse>{
            override fun onSuccess(response: CompanyStatusResponse?) {
                // A null response or a companyId of 0 or less means an unknown company. For
                // example, a response with companyId 0 shows the invalid id error, while 57 goes
                // on to the groups request.
                if ((response?.companyId ?: 0) > 0) {
                    getContainerFragment().firstName = binding.firstNameEdittext.text.toString()
                    getContainerFragment().lastName = binding.lastNameEdittext.text.toString()
                    // The entered id is stored before the groups request runs, so a later click
                    // with the same id takes the direct branch in configureFields.
                    getContainerFragment().companyId = binding.companyIdEdittext.text.toString()
                    getContainerFragment().databaseCompanyId = response?.companyId ?: 0
                    getContainerFragment().tollFreeNumber = response?.tollFreeNumber ?: ""

                    // The server-side id from the response is used here, not the text the user
                    // typed.
                    requestCompanyAndCompanyBenefitPlansGroup(response?.companyId ?: 0)
                }
                else {
                    getContainerFragment().hideLoader()
                    showErrorTextView(getString(R.string.invalid_company_id_error))
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                getContainerFragment().hideLoader()
                showErrorTextView(getString(R.string.invalid_company_id_error))
            }

            override fun onNetworkError() {
                getContainerFragment().hideLoader()
                UIUtils.showNoNetworkDialog(activity, null)
            }
        })
    }

    private fun requestCompanyAndCompanyBenefitPlansGroup(companyId: Int) {
        ApiHandler.getInstance().getCompanyAndCompanyBenefitPlanGroups(companyId, object : ApiHandler.APICallback<GetCompanyAndCompanyBenefitPlanGroupsResponse>{
            override fun onSuccess(response: GetCompanyAndCompanyBenefitPlanGroupsResponse?) {
                getContainerFragment().hideLoader()

                response?.let {
                    getContainerFragment().companyBenefitGroups = it.companyBenefitGroups
                    // The event is posted after companyBenefitGroups is set, so any subscriber
                    // that reads the container already sees the new groups.
                    EventBus.getDefault().post(RefreshRegistrationFieldsEvent())
                    getContainerFragment().goToStep(2)
                } ?: run {
                    getContainerFragment().hideLoader()
                    showErrorTextView(getString(R.string.invalid_company_id_error))
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                getContainerFragment().hideLoader()
                showErrorTextView(getString(R.string.invalid_company_id_error))
            }

            override fun onNetworkError() {
                getContainerFragment().hideLoader()
                UIUtils.showNoNetworkDialog(activity, null)
            }
        })
    }

    private fun showErrorTextView(errorText: String) {
        binding.errorTextview.visibility = View.VISIBLE
        binding.errorTextview.text = errorText
    }

    private fun hideErrorTextView() {
        // INVISIBLE keeps the view's space in the layout, so hiding the error does not shift the
        // fields below it.
        binding.errorTextview.visibility = View.INVISIBLE
    }

    private fun getContainerFragment(): RegisterFragment {
        // The container is looked up again on every call rather than kept, so each callback acts
        // on whatever fragment currently holds containerId.
        return fragmentManager?.findFragmentById(containerId) as RegisterFragment
    }
}
