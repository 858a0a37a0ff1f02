/*
 * Drives the third and last registration screen, where the user enters the last four digits of
 * their SSN, a zip code, a birthdate, a gender, a member type, a phone number and, when needed, a
 * company and a benefit plan group. Shared registration data and the loader live in the container
 * RegisterFragment. onCreateView starts the gender and member-type requests, but listeners and the
 * company fields are wired only when a RefreshRegistrationFieldsEvent reaches refreshFields. Each
 * input change recomputes validFields to enable the submit button. Submit copies the fields into
 * the container and calls register; on status 3 it calls login, and the NH information observer
 * then moves the activity on.
 */
package com.garsalio.balancebenefits.fragments.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.coaching_request.viewModels.ViewModelHome
import com.garsalio.balancebenefits.databinding.FragmentRegisterStep3Binding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.BenefitPlanGroup
import com.garsalio.balancebenefits.models.CompanyBenefitGroup
import com.garsalio.balancebenefits.models.KeyValueObject
import com.garsalio.balancebenefits.models.MemberType
import com.garsalio.balancebenefits.models.events.RefreshRegistrationFieldsEvent
import com.garsalio.balancebenefits.models.responses.GetMemberTypesResponse
import com.garsalio.balancebenefits.models.responses.GetRegistrationGenderResponse
import com.garsalio.balancebenefits.models.responses.RegisterResponse
import com.garsalio.balancebenefits.models.TokenInfo
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.network.ApiHandler.APICallback
import com.garsalio.balancebenefits.utils.DeviceUtils
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RegisterStep3Fragment(): Fragment() {

    /**
     * Id of the view holding the container RegisterFragment; containerFragment looks it up on each
     * access, so it must be set before any of the network callbacks or listeners run.
     */
    var containerId = 0

    private lateinit var binding: FragmentRegisterStep3Binding
    /**
     * Current spinner choices; null means the "select" placeholder is chosen, and validFields
     * treats a null gender or member type as incomplete.
     */
    var selectedGender: KeyValueObject? = null
    var selectedMemberType: MemberType? = null
    var selectedBenefitPlanGroup: BenefitPlanGroup? = null
    var selectedCompany: CompanyBenefitGroup? = null
    /**
     * Kept so configureFields can remove the previous formatter before adding a new one, since
     * refreshFields may run more than once.
     */
    private var phoneNumberFormatter: UsPhoneNumberFormatter? = null

    private val viewModelHome = ViewModelHome()

    /**
     * Holds the chosen birthdate and also seeds the picker, so the first picker opens on the
     * current date and later ones on the last picked date.
     */
    var myCalendar = Calendar.getInstance()
    /**
     * Writes the picked date into myCalendar. The month from DatePickerDialog is zero-based, which
     * is what Calendar.MONTH expects, so no offset is added.
     */
    var date: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        updateBirthdateLabel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without the parent container, so it is not attached here; the
        // fragment machinery adds the returned root.
        binding = FragmentRegisterStep3Binding.inflate(LayoutInflater.from(context))

        // Subscribes refreshFields. The field listeners are not wired until that event arrives.
        EventBus.getDefault().register(this)

        // Both requests show the shared loader and each response hides it.
        requestGenders()
        requestMemberTypes()
        setupBinders()

        return binding.root
    }

    /**
     * Wires watchers and listeners, sets letter spacing, and decides whether the company and plan
     * group fields appear. Each watcher is removed before being added again, so repeated
     * RefreshRegistrationFieldsEvents leave exactly one copy of each and validFields does not run
     * several times per keystroke.
     */
    private fun configureFields() {
        binding.last4DigitsSsnTextview.letterSpacing = 0.25f
        binding.zipcodeTextview.letterSpacing = 0.25f
        binding.birthdateTextview.letterSpacing = 0.25f
        binding.genderTextview.letterSpacing = 0.25f
        binding.submitButton.letterSpacing = 0.25f

        binding.last4DigitsSsnEdittext.removeTextChangedListener(fieldTextWatcher)
        binding.last4DigitsSsnEdittext.addTextChangedListener(fieldTextWatcher)

        binding.zipcodeEdittext.removeTextChangedListener(fieldTextWatcher)
        binding.zipcodeEdittext.addTextChangedListener(fieldTextWatcher)

        binding.birthdateEdittext.removeTextChangedListener(fieldTextWatcher)
        binding.birthdateEdittext.addTextChangedListener(fieldTextWatcher)

        UIUtils.hideKeyboardOnTouch(context, binding.parentLayout)

        // The picker opens on focus and on click, so a field that already has focus can still
        // reopen it with a tap.
        binding.birthdateEdittext.onFocusChangeListener =
            View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (hasFocus) {
                    showDatePicker(v)
                }
            }
        binding.birthdateEdittext.setOnClickListener { v: View ->
            showDatePicker(v)
        }

        binding.phoneNumberEdittext.removeTextChangedListener(fieldTextWatcher)
        binding.phoneNumberEdittext.addTextChangedListener(fieldTextWatcher)
        // fieldTextWatcher is added before the formatter, so it sees each change first. A later
        // reformat by the formatter fires it again.
        phoneNumberFormatter?.let { binding.phoneNumberEdittext.removeTextChangedListener(it) }
        val formatter = UsPhoneNumberFormatter(WeakReference(binding.phoneNumberEdittext))
        phoneNumberFormatter = formatter
        binding.phoneNumberEdittext.addTextChangedListener(formatter)

        // Both optional sections start hidden on every refresh and are shown again only by the
        // checks below.
        binding.companyLayout.visibility = View.GONE
        binding.benefitPlanGroupLayout.visibility = View.GONE

        // Only the first group decides the layout. If its parentCompanyId is above zero, the user
        // must pick a company. Otherwise that group is selected automatically and only its plan
        // groups are offered. A null parentCompanyId throws here.
        containerFragment.companyBenefitGroups?.let { companyBenefitGroups ->
            if (companyBenefitGroups.size > 0) {
                val companyBenefitGroup = companyBenefitGroups.first()
                if (companyBenefitGroup.parentCompanyId!! > 0) {
                    showCompanyField()
                } else {
                    selectedCompany = companyBenefitGroup
                    showBenefitPlanGroupField()
                }
            }
        }

        binding.previousButton.applyThemeBackgroundColor()
        binding.submitButton.applyThemeBackgroundColor()

        binding.previousButton.setOnClickListener {
            containerFragment.goToStep(2)
        }
        // The values are copied into the container before register, which reads them back from
        // there instead of from the views.
        binding.submitButton.setOnClickListener {
            containerFragment.ssn = binding.last4DigitsSsnEdittext.text.toString()
            containerFragment.zipcode = binding.zipcodeEdittext.text.toString()
            containerFragment.dob = binding.birthdateEdittext.text.toString()
            containerFragment.phoneNumber = binding.phoneNumberEdittext.text.toString()
            register()
        }

        binding.stepsBar.binding.step1BarView.setOnClickListener {
            containerFragment.goToStep(1)
        }
        binding.stepsBar.binding.step2BarView.setOnClickListener {
            containerFragment.goToStep(2)
        }
    }

    private fun requestGenders() {
        containerFragment.showLoader()
        // On a network error the dialog's button retries this same request; a server failure or an
        // empty gender list shows a generic error instead.
        ApiHandler.getInstance().getRegistrationGender(object : APICallback<GetRegistrationGenderResponse?> {
            override fun onSuccess(response: GetRegistrationGenderResponse?) {
                containerFragment.hideLoader()

                response?.genders?.let {  genders ->
                    configureGenderField(genders)
                } ?: showErrorTextView(getString(R.string.unknown_error))
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                containerFragment.hideLoader()
                showErrorTextView(getString(R.string.unknown_error))
            }

            override fun onNetworkError() {
                containerFragment.hideLoader()
                UIUtils.showNoNetworkDialog(activity) { _: DialogInterface?, _: Int -> requestGenders() }
            }
        })
    }

    private fun requestMemberTypes() {
        containerFragment.showLoader()
        // Same pattern as requestGenders: a network error offers a retry, and any other failure or
        // a missing list shows the generic error.
        ApiHandler.getInstance().getMemberTypes(object : APICallback<GetMemberTypesResponse?> {
            override fun onSuccess(response: GetMemberTypesResponse?) {
                containerFragment.hideLoader()

                response?.memberTypes?.let { memberTypes ->
                    configureMemberTypeField(memberTypes)
                } ?: showErrorTextView(getString(R.string.unknown_error))
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                containerFragment.hideLoader()
                showErrorTextView(getString(R.string.unknown_error))
            }

            override fun onNetworkError() {
                containerFragment.hideLoader()
                UIUtils.showNoNetworkDialog(activity) { _: DialogInterface?, _: Int -> requestMemberTypes() }
            }
        })
    }

    /**
     * EventBus entry point that rebuilds the field wiring each time the event is posted.
     */
    @Subscribe
    fun refreshFields(event: RefreshRegistrationFieldsEvent?) {
        configureFields()
    }

    private fun configureGenderField(genders: List<KeyValueObject>) {
        // If the fragment is detached when the response arrives, the spinner is left unconfigured.
        val context = context ?: return

        // setSelection(-1, false) with no animation clears any prior selection before the new
        // adapter is attached.
        binding.genderSpinner.setSelection(-1, false)
        binding.genderSpinner.isEnabled = true
        val genderValues = ArrayList<String>()
        // Index 0 of the adapter is the placeholder, so each real gender sits one index higher.
        // With genders [A, B], the list is ["Select", A, B] and position 2 maps to genders[1],
        // which is B.
        genderValues.add(getString(R.string.select))
        for (gender in genders) {
            genderValues.add(gender.value)
        }

        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, genderValues)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.adapter = adapter
        binding.genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Position 0 is the "select" placeholder entry
                selectedGender = if (i == 0) null else genders[i - 1]

                binding.submitButton.isEnabled = validFields()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Mirrors configureGenderField: a placeholder at index 0, item i mapped to memberTypes[i - 1],
     * and revalidation on each selection.
     */
    private fun configureMemberTypeField(memberTypes: List<MemberType>) {
        val context = context ?: return

        binding.memberTypeSpinner.setSelection(-1, false)
        binding.memberTypeSpinner.isEnabled = true
        val memberTypeValues = ArrayList<String>()
        memberTypeValues.add(getString(R.string.select))
        for (memberType in memberTypes) {
            memberTypeValues.add(memberType.value)
        }

        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, memberTypeValues)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.memberTypeSpinner.adapter = adapter
        binding.memberTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                selectedMemberType = if (i == 0) null else memberTypes[i - 1]

                binding.submitButton.isEnabled = validFields()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    /**
     * Lists every company group's name after the placeholder. A null companyName throws.
     */
    private fun showCompanyField() {
        val context = context ?: return

        binding.companyLayout.visibility = View.VISIBLE
        binding.companySpinner.setSelection(-1, false)
        val companyNames = ArrayList<String>()
        companyNames.add(getString(R.string.select))
        for (companyBenefitGroup in containerFragment.companyBenefitGroups ?: listOf()) {
            companyNames.add(companyBenefitGroup.companyName!!)
        }

        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, companyNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.companySpinner.adapter = adapter
        binding.companySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Going back to the placeholder hides the plan group section.
                // selectedBenefitPlanGroup keeps its last value until showBenefitPlanGroupField
                // runs again.
                if (i == 0) {
                    selectedCompany = null

                    binding.benefitPlanGroupLayout.visibility = View.GONE
                } else {
                    // The spinner index matches the list because companyNames was built from the
                    // same companyBenefitGroups in the same order, offset by the placeholder.
                    selectedCompany = containerFragment.companyBenefitGroups!![i - 1]

                    showBenefitPlanGroupField()
                }

                binding.submitButton.isEnabled = validFields()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    private fun showBenefitPlanGroupField() {
        // The reset comes before the context check, so a stale plan group is cleared even when the
        // fragment is detached.
        selectedBenefitPlanGroup = null

        val benefitPlanGroups: List<BenefitPlanGroup> = selectedCompany?.benefitPlanGroups ?: listOf()

        val context = context ?: return

        // With no plan groups the section keeps its current visibility and nothing is selected.
        if (benefitPlanGroups.isEmpty()) return

        // A single plan group is chosen automatically and its spinner stays hidden, so the user is
        // only asked when there is a real choice.
        if (benefitPlanGroups.size == 1) {
            selectedBenefitPlanGroup = benefitPlanGroups[0]

            binding.benefitPlanGroupLayout.visibility = View.GONE
            binding.submitButton.isEnabled = validFields()
        } else {
            binding.benefitPlanGroupLayout.visibility = View.VISIBLE
            val groupNames = ArrayList<String>()
            groupNames.add(getString(R.string.select))
            for (group in benefitPlanGroups) {
                groupNames.add(group.companyBenefitPlanGroupName)
            }

            val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, groupNames)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.benefitPlanGroupSpinner.adapter = adapter
            binding.benefitPlanGroupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // The choice is read from the list captured for this company, so it always
                    // belongs to selectedCompany.
                    selectedBenefitPlanGroup = if (i == 0) null else benefitPlanGroups[i - 1]

                    binding.submitButton.isEnabled = validFields()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Sets whether submit is enabled. The SSN field needs at least four characters, zip and
     * birthdate must be non-empty, gender and member type must be chosen, and
     * StringUtils.isPhoneValid must accept the phone text.
     */
    private fun validFields(): Boolean {
        if (TextUtils.isEmpty(binding.last4DigitsSsnEdittext.text)) return false
        if (binding.last4DigitsSsnEdittext.text.length < 4) return false
        if (TextUtils.isEmpty(binding.zipcodeEdittext.text)) return false
        if (TextUtils.isEmpty(binding.birthdateEdittext.text)) return false
        if (selectedGender == null) return false
        if (selectedMemberType == null) return false
        if (!StringUtils.isPhoneValid(binding.phoneNumberEdittext.text.toString())) return false

        val companyBenefitGroups = containerFragment.companyBenefitGroups
        // When company groups exist, a company is required. A plan group is also required when
        // that company's plan group list is non-null and its size is not exactly 1, since a single
        // group is auto-selected.
        if (!companyBenefitGroups.isNullOrEmpty()) {
            if (selectedCompany == null) return false

            val benefitPlanGroups = selectedCompany?.benefitPlanGroups
            if (benefitPlanGroups != null && benefitPlanGroups.size != 1 && selectedBenefitPlanGroup == null) return false
        } else {
            // Without company groups, a plan group is required only if its section is on screen.
            if (binding.benefitPlanGroupLayout.visibility == View.VISIBLE && selectedBenefitPlanGroup == null) return false
        }

        return true
    }

    /**
     * Runs on each focus gain and each click, so both listeners can open a dialog.
     */
    private fun showDatePicker(v: View) {
        val context = context ?: return

        DatePickerDialog(
            context, date, myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun updateBirthdateLabel() {
        val myFormat = "MM/dd/yyyy"
        // Locale.US keeps the digits and separators the same on any device. The setText fires
        // fieldTextWatcher, which revalidates the form.
        val dateFormat = SimpleDateFormat(myFormat, Locale.US)
        binding.birthdateEdittext.setText(dateFormat.format(myCalendar.time))
    }

    /**
     * Shared by the SSN, zip, birthdate and phone fields; only afterTextChanged acts.
     */
    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            binding.submitButton.isEnabled = validFields()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Sends the collected data. The plan group id falls back to 0 when none is chosen. The member
     * type key is force-unwrapped, so this depends on submit being enabled only after validFields
     * has confirmed a member type.
     */
    protected fun register() {
        containerFragment.showLoader()
        hideErrorTextView()

        val benefitPlanGroup = selectedBenefitPlanGroup
        val companyBenefitPlanGroupId = benefitPlanGroup?.companyBenefitPlanGroupId ?: 0
        ApiHandler.getInstance().register(containerFragment.companyId,
            companyBenefitPlanGroupId,
            containerFragment.email,
            containerFragment.dob,
            containerFragment.firstName,
            containerFragment.lastName,
            containerFragment.password,
            containerFragment.ssn,
            containerFragment.zipcode,
            selectedGender?.key,
            selectedMemberType?.key!!,
            containerFragment.phoneNumber,
            DeviceUtils.getDeviceUniqueId(context),
            object : APICallback<RegisterResponse?> {
                // On status 3 the loader stays visible, because login takes over and shows it
                // again.
                override fun onSuccess(response: RegisterResponse?) {
                    // Status 3 proceeds straight to signing in
                    if (response?.status == 3) {
                        login()
                    } else {
                        containerFragment.hideLoader()

                        // The response's call-center number is preferred, with the container's
                        // toll-free number as the fallback. The number fills the placeholder of
                        // the status messages; any status without its own message gets the default
                        // error.
                        val callCenterNumber = response?.callCenterNumber ?: containerFragment.tollFreeNumber
                        when (response?.status) {
                            1,
                            3 -> {
                                showErrorTextView(getString(R.string.register_status_1, callCenterNumber))
                            }
                            2 -> {
                                showErrorTextView(getString(R.string.register_status_2, callCenterNumber))
                            }
                            4 -> {
                                showErrorTextView(getString(R.string.register_status_4, callCenterNumber))
                            }
                            7 -> {
                                showErrorTextView(getString(R.string.register_status_7, callCenterNumber))
                            }
                            else -> {
                                showErrorTextView(getString(R.string.register_default_error))
                            }
                        }
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    containerFragment.hideLoader()
                    showErrorTextView(getString(R.string.registration_error))
                }

                // The no-network dialog gets no listener, so it offers no retry of registration.
                override fun onNetworkError() {
                    containerFragment.hideLoader()
                    UIUtils.showNoNetworkDialog(activity, null)
                }
            })
    }

    /**
     * Signs in with the credentials just registered, using the stored device token.
     */
    private fun login() {
        containerFragment.showLoader()

        ApiHandler.getInstance().login(containerFragment.email,
            containerFragment.password,
            SharedPreferencesUtils.getDeviceToken(activity),
            object : APICallback<TokenInfo?> {
                // On success the loader is not hidden here. Completion is signalled through
                // viewModelHome, whose NH information result setupBinders observes.
                override fun onSuccess(tokenInfo: TokenInfo?) {
                    if (tokenInfo == null) {
                        containerFragment.hideLoader()
                        showErrorTextView(getString(R.string.registration_login_error))
                    } else {
                        // Stores the username and password in shared preferences and puts the
                        // token into the application session before requesting NH information.
                        SharedPreferencesUtils.putUsername(activity, tokenInfo.email)
                        SharedPreferencesUtils.putPassword(activity, containerFragment.password)

                        val session = MyApplication.getSession()
                        session?.tokenInfo = tokenInfo
                        MyApplication.setSession(session)

                        viewModelHome.getNHInformation()

                        SharedPreferencesUtils.setBiometricsEnabled(activity, tokenInfo.isBiometricsEnabled)
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    containerFragment.hideLoader()
                    showErrorTextView(getString(R.string.registration_login_error))
                }

                override fun onNetworkError() {
                    containerFragment.hideLoader()
                    UIUtils.showNoNetworkDialog(activity, null)
                }
            }
        )
    }

    /**
     * Each NH information response asks the host activity, cast to BaseAppCompatActivity, to load
     * the dashboard or show the menu. Any other host type makes this cast throw.
     */
    private fun setupBinders() {
        viewModelHome.liveResponseNHInformation.observe(viewLifecycleOwner) { response ->
            (activity as BaseAppCompatActivity).requestDashboardIfNeededOrShowMenu()
        }
    }

    protected fun showErrorTextView(text: String) {
        binding.errorTextview.visibility = View.VISIBLE
        binding.errorTextview.text = text
    }

    protected fun hideErrorTextView() {
        // INVISIBLE rather than GONE keeps the error's layout space, so the form does not shift
        // when the message comes and goes.
        binding.errorTextview.visibility = View.INVISIBLE
    }

    /**
     * Looked up on every access instead of cached. If no RegisterFragment is found under
     * containerId, the cast throws.
     */
    private val containerFragment: RegisterFragment
        get() {
            return fragmentManager?.findFragmentById(containerId) as RegisterFragment
        }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus subscription made in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val TAG = "RegisterStep3Fragment"
    }
}
