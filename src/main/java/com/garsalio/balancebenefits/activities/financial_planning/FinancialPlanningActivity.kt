/*
 * Shows a financial-planning request form: it loads a header, a footer and a list of categories
 * from the API, and sends the user's contact details, chosen categories and description back.
 * onCreate inflates the binding, styles the toolbar, pre-fills the fields from the session and
 * then requests the info. When that succeeds, the categories adapter is built with this activity
 * as its click listener. Each tap toggles a category in selectedCategories, which goes back to the
 * adapter and is later joined into the submitted request. Every API call shows the loader first,
 * and each callback branch hides it.
 */
package com.garsalio.balancebenefits.activities.financial_planning

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.FinancialPlanningCategoriesAdapter
import com.garsalio.balancebenefits.databinding.ActivityFinancialPlanningBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.FinancialPlanningCategory
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.FinancialPlanningInfoResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.json.JSONObject
import java.lang.ref.WeakReference

class FinancialPlanningActivity : BaseAppCompatActivity(), FinancialPlanningCategoriesAdapter.OnItemClickListener {

    private lateinit var binding: ActivityFinancialPlanningBinding
    private var categoriesAdapter: FinancialPlanningCategoriesAdapter? = null

    /**
     * Holds the categories in the order they were tapped. The same list instance is handed to the
     * adapter after every toggle, and submitNewRequest reads it when building the request.
     */
    private val selectedCategories: ArrayList<FinancialPlanningCategory> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFinancialPlanningBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // menuType must be set before setToolbar runs, because the toolbar background colour is
        // read from it. The tracking call also uses its id.
        menuType = MainMenu.Type.FINANCIAL_PLANNING
        GlobalTracker.getInstance().trackScreen(this, "FinancialPlanning", menuType?.id)

        setToolbar()
        setFields()
        requestInfo()
    }

    private fun setToolbar() {
        binding.toolbar.setTitle(getString(R.string.financial_planning))
        menuType?.color?.let { binding.toolbar.setBackgroundColor(it) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    /**
     * Text watchers are attached before setText, so pre-filling the fields already runs
     * checkFields and sets the submit button's state. The session and its tokenInfo must be
     * non-null here, or the !! operators throw.
     */
    private fun setFields() {
        UIUtils.hideKeyboardOnTouch(this, binding.parentLayout)

        binding.firstNameEdittext.addTextChangedListener(fieldTextWatcher)
        binding.firstNameEdittext.setText(MyApplication.getSession()!!.tokenInfo!!.firstName)

        binding.lastNameEdittext.addTextChangedListener(fieldTextWatcher)
        binding.lastNameEdittext.setText(MyApplication.getSession()!!.tokenInfo!!.lastName)

        binding.emailEdittext.addTextChangedListener(fieldTextWatcher)
        binding.emailEdittext.setText(MyApplication.getSession()!!.tokenInfo!!.email)

        // The phone field gets only the formatter, not fieldTextWatcher, so its content never
        // affects whether submit is enabled.
        binding.phoneEdittext.addTextChangedListener(UsPhoneNumberFormatter(WeakReference(binding.phoneEdittext)))
        binding.phoneEdittext.setText(MyApplication.getSession()!!.tokenInfo!!.phoneNumber)

        binding.submitButton.applyThemeBackgroundColor()
        binding.submitButton.setOnClickListener {
            showLoader()
            submitNewRequest()
        }
    }

    /**
     * The header is hidden when the text is null or empty. Its "more"/"less" toggles use the
     * session's theme colour when one exists and fall back to orange. The text collapses to two
     * lines.
     */
    private fun setHeader(headerText: String?) {
        binding.headerText.text = headerText
        binding.headerText.visibility = if (headerText == null || headerText.isEmpty()) View.GONE else View.VISIBLE

        binding.headerText.addShowMoreText(resources.getString(R.string.more));
        binding.headerText.addShowLessText(resources.getString(R.string.less));

        MyApplication.getSession()?.colorTheme?.let {
            binding.headerText.setShowMoreColor(it)
            binding.headerText.setShowLessTextColor(it)
        } ?: run {
            binding.headerText.setShowMoreColor(resources.getColor(R.color.orange))
            binding.headerText.setShowLessTextColor(resources.getColor(R.color.orange))
        }

        binding.headerText.setShowingLine(2)
    }

    private fun setFooter(footerText: String?) {
        binding.footerTextview.text = footerText
        binding.footerTextview.visibility = if (footerText == null || footerText.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun requestInfo() {
        showLoader()
        ApiHandler.getInstance().getFinancialPlanningInfo(object :
            ApiHandler.APICallback<FinancialPlanningInfoResponse> {
            // The response may be null. Header and footer then receive null and are hidden, and
            // the adapter is given null categories.
            override fun onSuccess(response: FinancialPlanningInfoResponse?) {
                hideLoader()

                setHeader(response?.header)
                setFooter(response?.footer)

                binding.categoriesRecyclerView.setHasFixedSize(false)
                binding.categoriesRecyclerView.isNestedScrollingEnabled = false

                // The activity is passed both as context and as the listener, so category taps
                // arrive in onCategoryClicked.
                categoriesAdapter = FinancialPlanningCategoriesAdapter(this@FinancialPlanningActivity, response?.categories, this@FinancialPlanningActivity)
                binding.categoriesRecyclerView.adapter = categoriesAdapter
                binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(this@FinancialPlanningActivity)
            }

            // Failure shows an error dialog with no action and offers no retry, so the list stays
            // empty until the screen is reopened.
            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(
                    this@FinancialPlanningActivity,
                    getString(R.string.error),
                    getString(R.string.error_retrieving_data),
                    getString(android.R.string.ok),
                    null
                )
            }

            override fun onNetworkError() {
                hideLoader()

                UIUtils.showNoNetworkDialog(this@FinancialPlanningActivity, null)
            }

        })
    }

    /**
     * Only afterTextChanged does work: it re-runs validation after every edit to the name and
     * email fields.
     */
    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            checkFields()
        }
    }

    private fun checkFields(): Boolean {
        var enabled = !TextUtils.isEmpty(binding.firstNameEdittext.text.replace(Regex("\\s"), ""))
        enabled = if (TextUtils.isEmpty(binding.lastNameEdittext.text.replace(Regex("\\s"), ""))) false else enabled
        enabled = if (TextUtils.isEmpty(binding.emailEdittext.text.replace(Regex("\\s"), ""))) false else enabled
        enabled = if (!StringUtils.isEmailValid(binding.emailEdittext.text)) false else enabled

        binding.submitButton.isEnabled = enabled
        return enabled
    }

    /**
     * Builds the request from the current field text, sent untrimmed, with the phone in its
     * formatted form. The categoryName of each selected category is joined with commas in tap
     * order: selecting "Retirement" then "Taxes" sends "Retirement,Taxes", and selecting nothing
     * sends an empty string. The description is not validated.
     */
    private fun submitNewRequest() {
        showLoader()

        val categoryIds: ArrayList<String> = ArrayList()
        for (category in selectedCategories) {
            categoryIds.add(category.categoryName)
        }

        ApiHandler.getInstance().saveFinancialPlanning(
            binding.firstNameEdittext.text.toString(),
            binding.lastNameEdittext.text.toString(),
            binding.emailEdittext.text.toString(),
            binding.phoneEdittext.text.toString(),
            TextUtils.join(",", categoryIds),
            binding.descriptionEdittext.text.toString(),
            object : ApiHandler.APICallback<JSONObject> {
                // Confirming the success dialog dismisses it and finishes the activity, returning
                // the user to the previous screen.
                override fun onSuccess(response: JSONObject?) {
                    hideLoader()

                    UIUtils.showInfoDialog(
                        this@FinancialPlanningActivity,
                        getString(R.string.financial_planning_request_success_title),
                        getString(R.string.financial_planning_request_success_message),
                        getString(android.R.string.ok)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        this@FinancialPlanningActivity.finish()
                    }
                }

                // Unlike a network error, an API failure offers no retry. The form keeps its
                // contents, so the user can press submit again.
                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()

                    UIUtils.showInfoDialog(
                        this@FinancialPlanningActivity,
                        getString(R.string.error),
                        getString(R.string.create_request_error_text),
                        getString(android.R.string.ok),
                        null,
                    )
                }

                // Because submitNewRequest rebuilds everything from the views and
                // selectedCategories, a retry sends whatever the fields and selection hold at that
                // moment.
                override fun onNetworkError() {
                    hideLoader()

                    // Retry the submission when the user confirms the dialog
                    UIUtils.showNoNetworkDialog(
                        this@FinancialPlanningActivity
                    ) { _, _ ->
                        submitNewRequest()
                    }
                }

            }
        )
    }

    /**
     * Wraps the base context with ViewPump so that its inflation interceptors apply to every view
     * this activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Makes the toolbar's up icon act like the back button. Returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Toggling depends on the equality of FinancialPlanningCategory: contains and remove match by
     * equals, so a tapped item equal to one already selected deselects it. The adapter is then
     * given the updated list to redraw its selection.
     */
    override fun onCategoryClicked(category: FinancialPlanningCategory) {
        if (selectedCategories.contains(category)) {
            selectedCategories.remove(category)
        } else {
            selectedCategories.add(category)
        }
        categoriesAdapter?.updateSelectedCategories(selectedCategories)
    }

    companion object {
        private val TAG: String = "FinancialPlanningActivity"
    }

}
