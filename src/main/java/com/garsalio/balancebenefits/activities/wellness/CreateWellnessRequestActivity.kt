/*
 * Lets the user build and send a wellness request by choosing categories, writing a description
 * and entering a phone number. onCreate sets up the toolbar, wires the fields and starts the
 * category fetch, whose result fills the categories adapter. Each text edit and each category
 * toggle runs enableButtonIfPossible, which alone decides whether the submit button is enabled.
 * Each network call is preceded by showLoader and every callback branch calls hideLoader. A
 * successful submit posts NewWellnessRequestEvent and closes the screen once its dialog is
 * dismissed.
 */
package com.garsalio.balancebenefits.activities.wellness

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.WellnessRequestCategoriesCheckboxAdapter
import com.garsalio.balancebenefits.databinding.ActivityCreateWellnessRequestBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.WellnessCategory
import com.garsalio.balancebenefits.models.events.NewWellnessRequestEvent
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.lang.ref.WeakReference
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CreateWellnessRequestActivity : BaseAppCompatActivity(), WellnessRequestCategoriesCheckboxAdapter.CheckboxCallback {

    private lateinit var binding: ActivityCreateWellnessRequestBinding
    /**
     * Stays null until the category fetch succeeds with a non-null list, so both submitNewRequest
     * and enableButtonIfPossible read it through safe calls.
     */
    var categoriesAdapter: WellnessRequestCategoriesCheckboxAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateWellnessRequestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "AddWellness", menuType?.id)

        setToolbar()
        configureFields()
        requestCategories()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.new_wellness_request)
        binding.toolbar.setBackgroundColor(MainMenu.Type.WELLNESS.getColor())
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The description and phone fields share one watcher, so an edit to either one re-runs the
     * full button check.
     */
    private fun configureFields() {

        binding.mainScrollview.setOnTouchListener(CustomTouchListener())

        formatFieldTextView(binding.categoriesTextview)
        formatFieldTextView(binding.descriptionTextview)
        formatFieldTextView(binding.phoneTextview)
        binding.descriptionEdittext.addTextChangedListener(fieldTextWatcher)

        binding.phoneEdittext.addTextChangedListener(fieldTextWatcher)
        // The formatter gets the phone field through a WeakReference, so it does not keep the view
        // strongly reachable.
        binding.phoneEdittext.addTextChangedListener(UsPhoneNumberFormatter(WeakReference(binding.phoneEdittext)))

        binding.submitButton.applyThemeBackgroundColor()

        // The loader is shown here rather than inside submitNewRequest; the network-retry path in
        // submitNewRequest shows it itself before calling again.
        binding.submitButton.setOnClickListener {
            showLoader()
            submitNewRequest()
        }
    }

    /**
     * As a property initializer this runs at construction, so it is already set when
     * configureFields attaches it in onCreate.
     */
    private val fieldTextWatcher = object : TextWatcher{
        override fun afterTextChanged(editable: Editable) {
            enableButtonIfPossible()
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { }
    }

    private fun formatFieldTextView(textView: TextView) {
        // Uppercases the label and appends a required marker, for example "Phone" becomes "PHONE
        // *" with length 7.
        val text = "${textView.text.toString().uppercase(Locale.getDefault())} *"
        val spannableString = SpannableString(text)

        val grayColor = ForegroundColorSpan(resources.getColor(R.color.dove_gray))
        // Grays every character except the last; for "PHONE *" that is range 0 to 6, which
        // includes the space.
        spannableString.setSpan(grayColor, 0, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val orangeColor = ForegroundColorSpan(resources.getColor(R.color.orange))
        // Colors only the final asterisk orange, range 6 to 7 in the example above.
        spannableString.setSpan(orangeColor, spannableString.length -1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // Letter spacing is in ems, so this is 0.25 em.
        textView.letterSpacing = 2.5f / 10
    }

    override fun attachBaseContext(newBase: Context?) {
        // The non-null assertion throws if the system ever passes a null base context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed()
        return true
    }

    private fun requestCategories() {
        showLoader()
        ApiHandler.getInstance().getWellnessCategories(object : ApiHandler.APICallback<ArrayList<WellnessCategory>> {
            override fun onSuccess(categories: ArrayList<WellnessCategory>?) {
                this@CreateWellnessRequestActivity.hideLoader()
                // When the list is null the loader is hidden but no adapter is attached, and
                // categoriesAdapter stays null.
                categories?.apply {
                    categoriesAdapter = WellnessRequestCategoriesCheckboxAdapter(this@CreateWellnessRequestActivity, this, this@CreateWellnessRequestActivity)
                    binding.categoriesRecyclerView.adapter = categoriesAdapter
                    binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(this@CreateWellnessRequestActivity)
                    binding.categoriesRecyclerView.isNestedScrollingEnabled = false
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                this@CreateWellnessRequestActivity.hideLoader()
                UIUtils.showInfoDialog(this@CreateWellnessRequestActivity, getString(R.string.error), getString(R.string.create_request_error_text), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                this@CreateWellnessRequestActivity.hideLoader()
                // Retrying calls requestCategories again, which shows the loader before it
                // refetches.
                UIUtils.showNoNetworkDialog(this@CreateWellnessRequestActivity) { _, _ -> requestCategories() }
            }
        })
    }

    private fun submitNewRequest() {
        // Sends the adapter's selected categories, or null when no adapter exists, together with
        // the raw field text, so the phone is sent as displayed, with its formatting characters.
        ApiHandler.getInstance().createWellnessRequest(categoriesAdapter?.getSelectedCategories(), binding.descriptionEdittext.text.toString(), binding.phoneEdittext.text.toString(), object : ApiHandler.APICallback<java.util.ArrayList<JSONObject>> {
                    override fun onSuccess(response: java.util.ArrayList<JSONObject>?) {
                        this@CreateWellnessRequestActivity.hideLoader()
                        // The event is posted before the dialog appears, so subscribers learn of
                        // the new request even if the user never taps OK.
                        EventBus.getDefault().post(NewWellnessRequestEvent())

                        GlobalTracker.getInstance().trackScreen(this@CreateWellnessRequestActivity, "WellnessThankyou",  menuType?.id)

                        UIUtils.showInfoDialog(this@CreateWellnessRequestActivity, getString(R.string.create_wellness_request_success_title), getString(R.string.create_wellness_request_success_message), getString(android.R.string.ok), DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            // The activity finishes only from the dialog's OK button.
                            this@CreateWellnessRequestActivity.finish()
                        })
                    }

                    override fun onFailure(errorCode: Int, errorDescription: String) {
                        this@CreateWellnessRequestActivity.hideLoader()
                        UIUtils.showInfoDialog(this@CreateWellnessRequestActivity, getString(R.string.error), getString(R.string.create_request_error_text), getString(android.R.string.ok), null)

                    }

                    override fun onNetworkError() {
                        this@CreateWellnessRequestActivity.hideLoader()
                        UIUtils.showNoNetworkDialog(this@CreateWellnessRequestActivity) { _, _ ->
                            showLoader()
                            // Re-enters this method with the same current field values, so edits
                            // made while the dialog was open are included.
                            submitNewRequest()
                        }
                    }
                })
    }

    override fun onCategorySelected(category: WellnessCategory) {
        enableButtonIfPossible()
    }

    private fun enableButtonIfPossible() {
        // Only spaces are removed, so a description of blanks alone is invalid, while one made
        // only of newlines or tabs still counts as text.
        val textValid = !TextUtils.isEmpty(binding.descriptionEdittext.text.toString().replace(" ", ""))
        // The phone number must contain exactly 10 digits once formatting characters are stripped
        var phoneValid = binding.phoneEdittext.text.toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "").length == 10
        // Despite its name this is true when the selection is empty; with no adapter it is false,
        // so the category condition does not block the button.
        val categorySelected = categoriesAdapter?.getSelectedCategories()?.isEmpty() ?: false

        // All three checks must pass, for example with a non-blank description, 10 phone
        // characters and at least one checked category.
        binding.submitButton.isEnabled = textValid && phoneValid && !categorySelected
    }

    // Hides the soft keyboard when the scroll view is touched
    private inner class CustomTouchListener : View.OnTouchListener {
        /**
         * Returns false so the scroll view still receives the event and scrolls normally after the
         * keyboard is hidden.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            return false
        }
    }
}
