/*
 * Screen for creating a coaching request: on creation it styles the required-field labels,
 * attaches text watchers and asks ApiHandler for the available times and weekdays, which then fill
 * two checkbox lists. The submit button's enabled state is recomputed by enableButtonIfPossible
 * from both the text watcher and the adapters' checkbox callback. Submitting shows the loader,
 * sends the selections and field text, posts NewWellnessRequestEvent on success and closes the
 * screen once the success dialog is dismissed. Network errors offer a retry that repeats the same
 * call.
 */
package com.garsalio.balancebenefits.activities.wellness

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.WellnessRequestCategoriesCheckboxAdapter
import com.garsalio.balancebenefits.databinding.ActivityCreateCoachingRequestBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.WellnessCategory
import com.garsalio.balancebenefits.models.events.NewWellnessRequestEvent
import com.garsalio.balancebenefits.models.responses.CoachingAvailableDetailResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CreateCoachingRequestActivity : BaseAppCompatActivity(),
    WellnessRequestCategoriesCheckboxAdapter.CheckboxCallback {

    private lateinit var binding: ActivityCreateCoachingRequestBinding
    /**
     * Both adapters stay null until the available-detail request succeeds with a non-null
     * response, and enableButtonIfPossible treats a null adapter as having no selection.
     */
    var availableTimesAdapter: WellnessRequestCategoriesCheckboxAdapter? = null
    var availableWeekdaysAdapter: WellnessRequestCategoriesCheckboxAdapter? = null

    /**
     * Runs after every edit to the description or phone field, so the button state always follows
     * the current text.
     */
    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            enableButtonIfPossible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateCoachingRequestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.instance.trackScreen(this, "AddCoachingrequest", menuType?.id)

        setToolbar()
        configureFields()

        requestAvailableDetail()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.new_coaching_request)
        binding.toolbar.setBackgroundColor(MainMenu.Type.WELLNESS.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun configureFields() {
        formatFieldTextView(binding.availableTimesTextview)
        formatFieldTextView(binding.availableWeekdaysTextview)
        formatFieldTextView(binding.descriptionTextview)
        formatFieldTextView(binding.phoneTextview)
        binding.descriptionEdittext.addTextChangedListener(fieldTextWatcher)
        binding.phoneEdittext.addTextChangedListener(fieldTextWatcher)
        // This formatter is added after fieldTextWatcher. The phone check in
        // enableButtonIfPossible strips spaces, parentheses and dashes, so it counts digits
        // whether or not the formatter has inserted those characters.
        binding.phoneEdittext.addTextChangedListener(UsPhoneNumberFormatter(WeakReference(binding.phoneEdittext)))

        binding.submitButton.applyThemeBackgroundColor()
        // The loader is shown here and not inside submitNewRequest, so every caller of
        // submitNewRequest, including the network retry, must show it first; each callback hides
        // it.
        binding.submitButton.setOnClickListener {
            showLoader()
            submitNewRequest()
        }
    }

    /**
     * Label text is taken from the layout, upper-cased with the default locale and given a
     * trailing asterisk: "Phone" becomes "PHONE *", length 7.
     */
    private fun formatFieldTextView(textView: TextView) {
        val text = textView.text.toString().uppercase(Locale.getDefault())
        val spannable = SpannableString("$text *")
        // For "PHONE *" the gray span covers indices 0 to 6 ("PHONE ") and the orange span covers
        // 6 to 7, the asterisk alone.
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.dove_gray)), 0, spannable.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.orange)), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.letterSpacing = 0.25f
    }

    private fun configureRecyclerViews(
        availableTimes: ArrayList<WellnessCategory>,
        availableWeekdays: ArrayList<WellnessCategory>
    ) {
        // The activity is passed twice, once as the context and once as the CheckboxCallback that
        // receives onCategorySelected.
        availableTimesAdapter = WellnessRequestCategoriesCheckboxAdapter(this, availableTimes, this)
        binding.availableTimesRecyclerView.adapter = availableTimesAdapter
        binding.availableTimesRecyclerView.layoutManager = LinearLayoutManager(this)
        // Turning off nested scrolling leaves scroll handling to the parent view.
        binding.availableTimesRecyclerView.isNestedScrollingEnabled = false
        availableWeekdaysAdapter = WellnessRequestCategoriesCheckboxAdapter(this, availableWeekdays, this)
        binding.availableWeekdaysRecyclerView.adapter = availableWeekdaysAdapter
        binding.availableWeekdaysRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.availableWeekdaysRecyclerView.isNestedScrollingEnabled = false
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context makes view inflation for this activity go through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed()
        return true
    }

    private fun requestAvailableDetail() {
        showLoader()
        ApiHandler.getInstance().getCoachingAvailableDetail(object :
            ApiHandler.APICallback<CoachingAvailableDetailResponse?> {
            override fun onSuccess(response: CoachingAvailableDetailResponse?) {
                hideLoader()
                // A null response only hides the loader; the lists stay empty and the adapters
                // null, so the submit button can never be enabled.
                response?.let {
                    configureRecyclerViews(it.availableTimes, it.availableWeekdays)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                // A failure here reuses the submission error text and offers no retry, leaving the
                // screen without choices.
                UIUtils.showInfoDialog(
                    this@CreateCoachingRequestActivity,
                    getString(R.string.error),
                    getString(R.string.create_request_error_text),
                    getString(android.R.string.ok),
                    null
                )
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(
                    this@CreateCoachingRequestActivity
                ) { _, _ -> requestAvailableDetail() }
            }
        })
    }

    private fun submitNewRequest() {
        ApiHandler.getInstance().createCoachingRequest(
            availableTimesAdapter?.selectedCategories,
            availableWeekdaysAdapter?.selectedCategories,
            binding.descriptionEdittext.text.toString(),
            binding.phoneEdittext.text.toString(),
            object : ApiHandler.APICallback<ArrayList<JSONObject?>?> {
                override fun onSuccess(response: ArrayList<JSONObject?>?) {
                    hideLoader()
                    // The event is posted before the dialog appears, so subscribers are told about
                    // the new request even if the user never dismisses it.
                    EventBus.getDefault().post(NewWellnessRequestEvent())
                    UIUtils.showInfoDialog(
                        this@CreateCoachingRequestActivity,
                        getString(R.string.create_wellness_request_success_title),
                        getString(R.string.create_coaching_request_success_message),
                        getString(android.R.string.ok)
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // The screen closes only when the user dismisses the success dialog.
                        this@CreateCoachingRequestActivity.finish()
                    }
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@CreateCoachingRequestActivity,
                        getString(R.string.error),
                        getString(R.string.create_request_error_text),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    UIUtils.showNoNetworkDialog(
                        this@CreateCoachingRequestActivity
                    ) { _, _ ->
                        showLoader()
                        submitNewRequest()
                    }
                }
            })
    }

    private fun enableButtonIfPossible() {
        // Only spaces are removed before the emptiness check, so a description of spaces alone
        // counts as empty while tabs or newlines still count as text.
        var enableButton =
            !TextUtils.isEmpty(binding.descriptionEdittext.text.toString().replace(" ", ""))
        // A US phone number has ten digits once the formatting characters are stripped
        enableButton =
            enableButton and (binding.phoneEdittext.text.toString().replace(" ", "").replace("(", "")
                .replace(")", "").replace("-", "").length == 10)
        // With a null adapter, null == false is false, so the button stays off; with an adapter it
        // needs at least one checked time. For example, "(555) 123-4567" strips to 10 digits and
        // passes the phone check, but the button still waits for a time and a weekday.
        enableButton = enableButton and (availableTimesAdapter?.selectedCategories?.isEmpty() == false)
        // The same rule applies to weekdays: at least one must be checked.
        enableButton = enableButton and (availableWeekdaysAdapter?.selectedCategories?.isEmpty() == false)
        binding.submitButton.isEnabled = enableButton
    }

    /**
     * The category argument is ignored; any toggle in either list simply recomputes the button
     * state.
     */
    override fun onCategorySelected(category: WellnessCategory) {
        enableButtonIfPossible()
    }
}
