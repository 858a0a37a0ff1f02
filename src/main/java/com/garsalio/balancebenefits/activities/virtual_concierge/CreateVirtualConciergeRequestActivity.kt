/*
 * Runs a form screen where the user builds and submits a concierge request. The user picks a
 * category through up to four cascading spinners loaded from ApiHandler, may answer per-category
 * questions, fills title, email, phone and description, and may add one attachment. onCreate reads
 * the Source, sets up the toolbar, tracking and field listeners, and loads the top-level
 * categories. From then on, each spinner choice goes through onItemSelected, which can start a
 * subcategory or question fetch; that fetch's callback fills the next spinner or the questions
 * list, and showCategory clears every deeper level. The selected and all* fields, the
 * optionSelectedByUser flag and the stored request ids are shared between these callbacks, and
 * enableButtonIfPossible recomputes from them whether the request can be sent.
 */
package com.garsalio.balancebenefits.activities.virtual_concierge

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.VirtualConciergeRequestQuestionsAdapter
import com.garsalio.balancebenefits.databinding.ActivityCreateVirtualConciergeRequestBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.VirtualConciergeRequestCategory
import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion
import com.garsalio.balancebenefits.models.events.NewVirtualConciergeRequestEvent
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestCategoriesResponse
import com.garsalio.balancebenefits.models.responses.VirtualConciergeRequestQuestionsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.StringUtils
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.utils.UriUtils
import com.garsalio.balancebenefits.widgets.UsPhoneNumberFormatter
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CreateVirtualConciergeRequestActivity : BaseAppCompatActivity(),
    AdapterView.OnItemSelectedListener, View.OnFocusChangeListener {

    companion object {
        @JvmField
        val EXTRA_SOURCE = "extra_souce"
        /**
         * Request code that onActivityResult compares against; only results carrying this code are
         * treated as a picked attachment.
         */
        private val FILE_SELECT_CODE = 0

        /**
         * A category with this id is the one that reveals the free-text "other category" field and
         * takes focus to it in onItemSelected.
         */
        private val otherCategoryId = 59
        /**
         * Top-level category ids used to filter the first category list by Source;
         * legalAndFinancial keeps ids in this list and other keeps everything not in it.
         */
        private val legalAndFinancialCategoryIds = listOf(10, 22)
        private val legalCategoryIds = listOf(22)
        private val financialCategoryIds = listOf(10)
    }

    /**
     * Chooses the toolbar title and colour, the tracked screen names and which top-level
     * categories are offered; it defaults to other when the intent carries no extra.
     */
    enum class Source { legalAndFinancial, legal, financial, other }

    private lateinit var binding: ActivityCreateVirtualConciergeRequestBinding

    /**
     * Defaults to other, and onCreate replaces it only when the launching intent has EXTRA_SOURCE.
     */
    var source: Source = Source.other
    /**
     * Set by onActivityResult and cleared by the remove icon; submitNewRequest reads and encodes
     * it only at submit time.
     */
    var attachmentUri: Uri? = null
    var selectedCategory: VirtualConciergeRequestCategory? = null
    var selectedPrimarySubcategory: VirtualConciergeRequestCategory? = null
    var selectedSecondarySubcategory: VirtualConciergeRequestCategory? = null
    var selectedTertiarySubcategory: VirtualConciergeRequestCategory? = null
    /**
     * Each all* list is aligned index for index with its spinner's adapter, with a blank
     * placeholder at index 0 that matches the "Select" entry.
     */
    var allCategories = ArrayList<VirtualConciergeRequestCategory>()
    var allPrimarySubcategories = ArrayList<VirtualConciergeRequestCategory>()
    var allSecondarySubcategories = ArrayList<VirtualConciergeRequestCategory>()
    var allTertiarySubcategories = ArrayList<VirtualConciergeRequestCategory>()
    /**
     * One-shot flag shared by all four spinners: while it is false, the next onItemSelected call
     * only sets it to true and is otherwise ignored. This swallows the selection event a spinner
     * fires after it gets a new adapter.
     */
    var optionSelectedByUser = false
    /**
     * Parent id of the category fetch in flight, with -1 meaning the top level. The categories
     * callback reads it to decide whether to filter by Source, and the network-retry dialog reuses
     * it.
     */
    var categoryIdRequestingCategoriesTo = -1
    /**
     * Category id of the question fetch in flight, kept so the network-retry dialog can ask again
     * for the same questions.
     */
    var categoryIdRequestingQuestionsTo = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCreateVirtualConciergeRequestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The cast assumes the caller put a Source enum under this key; any other serializable
        // value would make the cast throw.
        if (intent.extras?.containsKey(EXTRA_SOURCE) == true) {
            this.source = intent.getSerializableExtra(EXTRA_SOURCE) as Source
        }

        // source must already be read from the intent, because tracking, toolbar and category
        // filtering all depend on it.
        trackScreen()
        setToolbar()
        configureFields()
        // -1 together with a null selectedCategory makes requestCategories fetch the top-level
        // list, and makes the callback filter that list by source.
        requestCategories(-1)
    }

    private fun setToolbar() {
        // Picks the title string and the matching menu colour for each Source; any remaining case
        // (other) falls to the general concierge title and colour.
        when(source) {
            Source.legal -> {
                binding.toolbar.title = getString(R.string.new_legal_request)
                binding.toolbar.setBackgroundColor(MainMenu.Type.LEGAL.getColor())
            }
            Source.financial -> {
                binding.toolbar.title = getString(R.string.new_financial_request)
                binding.toolbar.setBackgroundColor(MainMenu.Type.FINANCIAL.getColor())
            }
            Source.legalAndFinancial -> {
                binding.toolbar.title = getString(R.string.new_legal_and_financial_request)
                binding.toolbar.setBackgroundColor(MainMenu.Type.LEGAL_AND_FINANCIAL.getColor())
            }
            else -> {
                binding.toolbar.title = getString(R.string.new_virtual_concierge_request)
                binding.toolbar.setBackgroundColor(MainMenu.Type.VIRTUAL_CONCIERGE.getColor())
            }
        }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Wires labels, listeners and buttons once; the text watchers and spinner listeners all end in
     * enableButtonIfPossible, so the submit button state follows every edit.
     */
    private fun configureFields() {
        // Custom touch listeners
        binding.mainScrollview.setOnTouchListener(CustomTouchListener())
        // The spinners get the same keyboard-hiding listener as the scroll view, so tapping one to
        // open it also dismisses the keyboard.
        binding.categorySpinner.setOnTouchListener(CustomTouchListener())
        binding.primarySubcategorySpinner.setOnTouchListener(CustomTouchListener())
        binding.secondarySubcategorySpinner.setOnTouchListener(CustomTouchListener())
        binding.tertiarySubcategorySpinner.setOnTouchListener(CustomTouchListener())

        // Field labels
        formatFieldTextView(binding.titleTextview)
        formatFieldTextView(binding.categoryTextview)
        formatFieldTextView(binding.primarySubcategoryTextview)
        formatFieldTextView(binding.secondarySubcategoryTextview)
        formatFieldTextView(binding.tertiarySubcategoryTextview)
        formatFieldTextView(binding.descriptionTextview)
        formatFieldTextView(binding.emailTextview)
        formatFieldTextView(binding.phoneTextview)

        // Use the employee's email address as the default
        binding.emailEdittext.setText(MyApplication.getSession()?.tokenInfo?.email)

        // EditText behaviors
        binding.titleEdittext.addTextChangedListener(fieldTextWatcher)
        // The activity itself is the focus listener; it hides the keyboard when the title field
        // loses focus.
        binding.titleEdittext.onFocusChangeListener = this
        binding.titleEdittext.setOnEditorActionListener(CustomEditorActionListener())
        // All four spinners share one listener; onItemSelected tells them apart by the parent view
        // id.
        binding.categorySpinner.onItemSelectedListener = this
        binding.primarySubcategorySpinner.onItemSelectedListener = this
        binding.secondarySubcategorySpinner.onItemSelectedListener = this
        binding.tertiarySubcategorySpinner.onItemSelectedListener = this
        binding.descriptionEdittext.addTextChangedListener(fieldTextWatcher)
        binding.emailEdittext.addTextChangedListener(fieldTextWatcher)
        binding.phoneEdittext.addTextChangedListener(fieldTextWatcher)
        // Added after fieldTextWatcher, so both the formatter and the validity check run on every
        // phone edit; the WeakReference keeps the formatter from holding the field strongly.
        binding.phoneEdittext.addTextChangedListener(UsPhoneNumberFormatter(WeakReference(binding.phoneEdittext)))

        // Theme coloring
        binding.submitButton.applyThemeBackgroundColor()

        // Button Clicks
        binding.newRequestNewAttachmentButton.setOnClickListener {
            showFileChooser()
        }
        binding.newRequestAddedAttachmentButton.setOnClickListener {
            showFileChooser()
        }
        // Clears only the uri and swaps the buttons back; the attachment name label keeps its old
        // text but sits inside the now hidden button.
        binding.attachmentRemoveIcon.setOnClickListener {
            attachmentUri = null
            binding.newRequestNewAttachmentButton.visibility = View.VISIBLE
            binding.newRequestAddedAttachmentButton.visibility = View.GONE

        }
        // The loader is shown here, and every exit path of submitNewRequest hides it: a read
        // failure, success, API failure or network error.
        binding.submitButton.setOnClickListener {
            showLoader()
            submitNewRequest()
        }
    }

    /**
     * Sends one of four screen names chosen by source, with the same menu id as context.
     */
    private fun trackScreen() {
        when (source) {
            Source.legal -> GlobalTracker.getInstance().trackScreen(
                this,
                "AddLegal",
                this.menuType?.id
            )
            Source.financial -> GlobalTracker.getInstance().trackScreen(
                this,
                "AddFinancial",
                this.menuType?.id
            )
            Source.legalAndFinancial -> GlobalTracker.getInstance().trackScreen(
                this,
                "AddLegalAndFinancial",
                this.menuType?.id
            )
            else -> GlobalTracker.getInstance().trackScreen(
                this,
                "AddPA",
                this.menuType?.id
            )
        }
    }

    /**
     * Upper-cases the label and adds " *", then colours everything but the last character gray and
     * the asterisk with the session theme colour. For "Title" the text becomes "TITLE *" (length
     * 7): gray spans 0 to 6 and the theme colour spans 6 to 7. It appends to the current text, so
     * calling it twice on one label would add a second marker.
     */
    private fun formatFieldTextView(textView: TextView) {
        val spannable: Spannable = SpannableString(
            "${textView.text.toString().uppercase(Locale.getDefault())} *"
        )
        val color = resources.getColor(R.color.dove_gray)
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Falls back to the orange resource when there is no session or it has no theme colour.
        val themeColor = MyApplication.getSession()?.colorTheme ?: getColor(R.color.orange)
        spannable.setSpan(ForegroundColorSpan(themeColor), spannable.length - 1, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannable
        textView.letterSpacing = 0.25f
    }

    /**
     * Wrapping the base context lets ViewPump's interceptors act on views inflated for this
     * activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Makes the toolbar's up arrow behave like the back button and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Which endpoint is called depends on selectedCategory, not on categoryId. With no category
     * chosen yet, the id is only stored, and it must be -1 so the callback filters by source.
     */
    private fun requestCategories(categoryId: Int) {
        showLoader()
        categoryIdRequestingCategoriesTo = categoryId
        if (selectedCategory == null) {
            ApiHandler.getInstance().getVirtualConciergeRequestCategories(categoriesCallback)
        } else {
            ApiHandler.getInstance().getVirtualConciergeRequestSubcategories(categoryId, categoriesCallback)
        }
    }

    /**
     * Question fetches run on their own callback and stored id, so they can be in flight at the
     * same time as a subcategory fetch for the same category.
     */
    private fun requestQuestions(categoryId: Int) {
        showLoader()
        categoryIdRequestingQuestionsTo = categoryId
        ApiHandler.getInstance().getVirtualConciergeRequestQuestions(categoryId, questionsCallback)
    }

    /**
     * On success, replaces the questions list with a fresh adapter; submitNewRequest later reads
     * that adapter's questions list, so what is sent is whatever the list holds at submit time.
     */
    private var questionsCallback = object : ApiHandler.APICallback<VirtualConciergeRequestQuestionsResponse> {
        override fun onSuccess(response: VirtualConciergeRequestQuestionsResponse) {
            hideLoader()
            binding.questionsView.visibility = View.VISIBLE
            // The list sits inside the main scroll view, so nested scrolling is turned off and the
            // size is not fixed, letting it grow with its content instead of scrolling on its own.
            binding.questionsRecyclerView.setHasFixedSize(false)
            binding.questionsRecyclerView.setNestedScrollingEnabled(false)
            // The session is dereferenced with !!, so this callback assumes a session exists; the
            // adapter receives the negation of a session flag.
            val isCorporateUser = !MyApplication.getSession()!!.isPaychexUser
            val adapter = VirtualConciergeRequestQuestionsAdapter(this@CreateVirtualConciergeRequestActivity, response.internalResponse.questions, isCorporateUser)
            binding.questionsRecyclerView.adapter = adapter
            binding.questionsRecyclerView.layoutManager = LinearLayoutManager(this@CreateVirtualConciergeRequestActivity)
        }

        override fun onFailure(errorCode: Int, errorDescription: String) {
            hideLoader()
            UIUtils.showInfoDialog(
                this@CreateVirtualConciergeRequestActivity,
                getString(R.string.error),
                getString(R.string.create_request_error_text),
                getString(android.R.string.ok),
                null
            )
        }

        override fun onNetworkError() {
            hideLoader()
            // The retry button repeats the fetch for the stored category id, not for whatever is
            // selected when the button is pressed.
            UIUtils.showNoNetworkDialog(this@CreateVirtualConciergeRequestActivity) { dialogInterface: DialogInterface, i: Int ->
                requestQuestions(categoryIdRequestingQuestionsTo)
            }
        }
    }

    /**
     * Turns a category response into spinner data. It filters the top-level list by source, puts a
     * blank placeholder in front, builds the names with "Select" first, and then fills the spinner
     * one level below the deepest one now visible.
     */
    private var categoriesCallback = object : ApiHandler.APICallback<VirtualConciergeRequestCategoriesResponse> {
        override fun onSuccess(response: VirtualConciergeRequestCategoriesResponse) {
            hideLoader()
            // Build a list of categories to be used in the appropriate spinner
            var categories: ArrayList<VirtualConciergeRequestCategory>

            // Filter out the categories based on the source
            if (categoryIdRequestingCategoriesTo == -1) {
                categories = ArrayList()
                for (i in 1 until response.internalResponse.categories.size) {
                    val category = response.internalResponse.categories[i]

                    if ((source == Source.legalAndFinancial && legalAndFinancialCategoryIds.contains(category.id)) ||
                        (source == Source.legal && legalCategoryIds.contains(category.id)) ||
                        (source == Source.financial && financialCategoryIds.contains(category.id)) ||
                        (source == Source.other && !legalAndFinancialCategoryIds.contains(category.id))
                    ) {
                        categories.add(category)
                    }
                }
            } else {
                // Subcategory responses are used as they come, and the placeholder below is
                // inserted straight into the response's own list.
                categories = response.internalResponse.categories
            }

            // Add an empty space at the front to be used as the default selected item
            categories.add(0, VirtualConciergeRequestCategory())

            // Convert the list of categories to a list of names for the spinner
            val categoryNames = ArrayList<String>()
            categoryNames.add(getString(R.string.select))
            val num = categories.size
            // Starts at 1 because index 0 already holds the "Select" label; a missing title
            // becomes an empty string, so the names list always has the same size as categories.
            for (i in 1 until num) {
                categoryNames.add(if (categories[i]?.title != null) categories[i]?.title ?: "" else "")
            }

            // Determine which category spinner to populate
            if (binding.secondarySubcategoryView.visibility == View.VISIBLE) {
                allTertiarySubcategories = categories
                binding.tertiarySubcategorySpinner.adapter = ArrayAdapter(this@CreateVirtualConciergeRequestActivity, R.layout.spinner_item, categoryNames.toTypedArray())
                showCategory(R.id.tertiary_subcategory_view)
            } else if (binding.primarySubcategoryView.visibility == View.VISIBLE) {
                allSecondarySubcategories = categories
                binding.secondarySubcategorySpinner.adapter = ArrayAdapter(this@CreateVirtualConciergeRequestActivity, R.layout.spinner_item, categoryNames.toTypedArray())
                showCategory(R.id.secondary_subcategory_view)
            } else if (selectedCategory != null) {
                allPrimarySubcategories = categories
                binding.primarySubcategorySpinner.adapter = ArrayAdapter(this@CreateVirtualConciergeRequestActivity, R.layout.spinner_item, categoryNames.toTypedArray())
                showCategory(R.id.primary_subcategory_view)
            } else {
                allCategories = categories
                binding.categorySpinner.adapter = ArrayAdapter(this@CreateVirtualConciergeRequestActivity, R.layout.spinner_item, categoryNames.toTypedArray())

                // If there is only one item on the list (plus the "select" item), just choose that
                if (categories.size == 2) {
                    // The flag is set before setSelection and the direct onItemSelected call, so
                    // the direct call is processed and not swallowed.
                    optionSelectedByUser = true
                    binding.categorySpinner.setSelection(1)
                    // Called directly so that selectedCategory, the subcategory or question fetch
                    // and the button state all update at once, with a null view and a 0 id.
                    onItemSelected(binding.categorySpinner, null, 1, 0)
                    binding.categoryView.visibility = View.GONE

                    // Set focus on the next item below
                    binding.titleEdittext.requestFocus()
                    UIUtils.showKeyboard(this@CreateVirtualConciergeRequestActivity, binding.titleEdittext, false)
                }
            }
            // Reset on every success, so the spinner's first selection event after its new adapter
            // is ignored by onItemSelected.
            optionSelectedByUser = false
        }

        override fun onFailure(errorCode: Int, errorDescription: String) {
            hideLoader()
            UIUtils.showInfoDialog(
                this@CreateVirtualConciergeRequestActivity,
                getString(R.string.error),
                getString(R.string.create_request_error_text),
                getString(android.R.string.ok),
                null
            )
        }

        override fun onNetworkError() {
            hideLoader()
            UIUtils.showNoNetworkDialog(this@CreateVirtualConciergeRequestActivity) { dialogInterface: DialogInterface, i: Int ->
                requestCategories(categoryIdRequestingCategoriesTo)
            }
        }
    }

    /**
     * Collects every field and the optional attachment and sends one create call. The caller must
     * already have shown the loader, since each outcome here hides it.
     */
    private fun submitNewRequest() {
        var attachmentBase64: String? = null
        var attachmentFileName: String? = null
        var attachmentFileExtension: String? = null
        var attachmentFileSize: Long = 0
        // The attachment is read and Base64-encoded only now, so a picked file is not loaded into
        // memory until submit; with no uri, all four attachment values stay null or 0.
        attachmentUri?.let {
            // If reading the attachment throws, an error is shown and the request is not sent.
            try {
                attachmentBase64 = UriUtils.getBase64FromUri(this, it)
                attachmentFileName = UriUtils.getFileName(this, it)
                attachmentFileExtension = "." + UriUtils.getFileExtension(this, it)
                attachmentFileSize = UriUtils.getFileSize(this, it)
            } catch (e: IOException) {
                e.printStackTrace()
                hideLoader()
                UIUtils.showInfoDialog(
                    this,
                    getString(R.string.error),
                    getString(R.string.create_request_error_text),
                    getString(android.R.string.ok),
                    null
                )
                return
            }
        }

        // Get the id of the category being submitted, defaulting to the category view
        var categoryIdForCreate = selectedCategory?.id ?: 0
        if (binding.primarySubcategoryView.visibility == View.VISIBLE) {
            categoryIdForCreate = selectedPrimarySubcategory?.id ?: 0
        }
        if (binding.secondarySubcategoryView.visibility == View.VISIBLE) {
            categoryIdForCreate = selectedSecondarySubcategory?.id ?: 0
        }
        if (binding.tertiarySubcategoryView.visibility == View.VISIBLE) {
            categoryIdForCreate = selectedTertiarySubcategory?.id ?: 0
        }

        // Create a list of questions based on the contents of the questions view
        var questions = ArrayList<VirtualConciergeRequestQuestion>()
        if (binding.questionsRecyclerView.adapter is VirtualConciergeRequestQuestionsAdapter) {
            questions = (binding.questionsRecyclerView.adapter as VirtualConciergeRequestQuestionsAdapter).questions ?: ArrayList()
        }

        // The field texts are sent as typed; the phone keeps the formatter's punctuation, and the
        // category id is the one worked out above.
        ApiHandler.getInstance().createVirtualConciergeRequest(
            0,
            binding.titleEdittext.text.toString(),
            binding.emailEdittext.text.toString(),
            binding.phoneEdittext.text.toString(),
            "0",
            "",
            categoryIdForCreate,
            1,
            binding.otherCategoryEdittext.text.toString(),
            questions,
            binding.descriptionEdittext.text.toString(),
            attachmentBase64,
            attachmentFileName,
            attachmentFileExtension,
            attachmentFileSize,
            object : ApiHandler.APICallback<JSONObject> {
                override fun onSuccess(responseObject: JSONObject?) {
                    hideLoader()
                    // The event is posted before the dialog, so subscribers elsewhere are told
                    // even if the user never closes the dialog.
                    EventBus.getDefault().post(NewVirtualConciergeRequestEvent())

                    // Same source split as trackScreen, using the thank-you screen names.
                    when (source) {
                        Source.legal -> GlobalTracker.getInstance().trackScreen(
                            this@CreateVirtualConciergeRequestActivity,
                            "LegalThankyou",
                            this@CreateVirtualConciergeRequestActivity.menuType?.id
                        )
                        Source.financial -> GlobalTracker.getInstance().trackScreen(
                            this@CreateVirtualConciergeRequestActivity,
                            "FinancialThankyou",
                            this@CreateVirtualConciergeRequestActivity.menuType?.id
                        )
                        Source.legalAndFinancial -> GlobalTracker.getInstance().trackScreen(
                            this@CreateVirtualConciergeRequestActivity,
                            "LegalAndFinancialThankyou",
                            this@CreateVirtualConciergeRequestActivity.menuType?.id
                        )
                        else -> GlobalTracker.getInstance().trackScreen(
                            this@CreateVirtualConciergeRequestActivity,
                            "PAThankyou",
                            this@CreateVirtualConciergeRequestActivity.menuType?.id
                        )
                    }
                    UIUtils.showInfoDialog(
                        this@CreateVirtualConciergeRequestActivity,
                        getString(R.string.success),
                        getString(R.string.forgot_password_success_text),
                        getString(android.R.string.ok),
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            dialogInterface.dismiss()
                            // The screen closes only when the success dialog's button is pressed;
                            // error dialogs leave the form in place for another try.
                            finish()
                        })
                }

                override fun onFailure(errorCode: Int, errorDescription: String) {
                    hideLoader()
                    UIUtils.showInfoDialog(
                        this@CreateVirtualConciergeRequestActivity,
                        getString(R.string.error),
                        getString(R.string.create_request_error_text),
                        getString(android.R.string.ok),
                        null
                    )
                }

                override fun onNetworkError() {
                    hideLoader()
                    // The retry shows the loader again and reruns the whole submit, reading the
                    // attachment again from its uri.
                    UIUtils.showNoNetworkDialog(this@CreateVirtualConciergeRequestActivity) { dialogInterface: DialogInterface, i: Int ->
                        showLoader()
                        submitNewRequest()
                    }
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with FILE_SELECT_CODE is taken. A cancelled pick leaves any
        // earlier attachment and the buttons unchanged, and a new pick replaces the old uri.
        if (requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK) {
            attachmentUri = data?.data

            binding.newRequestNewAttachmentButton.visibility = View.GONE
            binding.attachmentName.text = UriUtils.getFileName(this, attachmentUri)
            binding.newRequestAddedAttachmentButton.visibility = View.VISIBLE
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Attached to the title, description, email and phone fields, so every edit recomputes whether
     * submit is allowed.
     */
    private val fieldTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            enableButtonIfPossible()
        }
    }

    /**
     * Starts from enabled and turns it off if any rule fails. Title, email and description must be
     * non-empty once spaces are removed; the email must pass StringUtils.isEmailValid; and the
     * phone must be exactly 10 characters once spaces, parentheses and dashes are removed.
     * Example: "(555) 123-4567" becomes "5551234567", which is 10 characters and passes.
     */
    private fun enableButtonIfPossible() {
        var enabled = true
        if (TextUtils.isEmpty(binding.titleEdittext.text.toString().replace(" ", "")) ||
            TextUtils.isEmpty(binding.emailEdittext.text.toString().replace(" ", "")) || !StringUtils.isEmailValid(binding.emailEdittext.text) ||
            TextUtils.isEmpty(binding.descriptionEdittext.text.toString().replace(" ", "")) ||
            binding.phoneEdittext.text.toString().replace(" ", "").replace("(", "").replace(")", "").replace("-", "").length != 10) {
            enabled = false
        }
        // Position 0 is the "Select" placeholder, so a category must always be chosen.
        if (binding.categorySpinner.selectedItemPosition == 0) {
            enabled = false
        }
        // A subcategory level counts only while its list is non-empty; showCategory empties the
        // deeper lists, so hidden levels drop out of the check.
        if (!allPrimarySubcategories.isEmpty() && binding.primarySubcategorySpinner.selectedItemPosition == 0) {
            enabled = false
        }
        if (!allSecondarySubcategories.isEmpty() && binding.secondarySubcategorySpinner.selectedItemPosition == 0) {
            enabled = false
        }
        if (!allTertiarySubcategories.isEmpty() && binding.tertiarySubcategorySpinner.selectedItemPosition == 0) {
            enabled = false
        }
        binding.submitButton.isEnabled = enabled
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Handles a choice in any of the four spinners. It records the selected category for that
     * level and resets the deeper levels, then starts subcategory and question fetches as the
     * category needs. A chosen leaf only moves focus onward, and the submit state is checked again
     * at the end.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Swallows exactly one call while the flag is false, and that call re-arms the flag; this
        // applies whichever spinner fired.
        if (!optionSelectedByUser) {
            optionSelectedByUser = true
            return
        }

        var category: VirtualConciergeRequestCategory? = null
        when (parent?.id) {
            R.id.category_spinner -> {
                // Indexes the all* list with the spinner position, so that list must be aligned
                // with the spinner's current adapter.
                category = allCategories[position]
                selectedCategory = category
                // Choosing a top-level category hides every subcategory level and empties its list
                // before any new fetch result comes in.
                showCategory(R.id.category_view)
                // Show the Other Category textview if the Category Other is selected
                if (category?.id == otherCategoryId) {
                    binding.otherCategoryView.visibility = View.VISIBLE
                } else {
                    // Text typed for the other category is cleared when another category is
                    // chosen, so it is not sent later.
                    binding.otherCategoryEdittext.setText("")
                    binding.otherCategoryView.visibility = View.GONE
                }
            }
            R.id.primary_subcategory_spinner -> {
                category = allPrimarySubcategories[position]
                selectedPrimarySubcategory = category
                showCategory(R.id.primary_subcategory_view)
            }
            R.id.secondary_subcategory_spinner -> {
                category = allSecondarySubcategories[position]
                selectedSecondarySubcategory = category
                showCategory(R.id.secondary_subcategory_view)
            }
            R.id.tertiary_subcategory_spinner -> {
                category = allTertiarySubcategories[position]
                selectedTertiarySubcategory = category
                showCategory(R.id.tertiary_subcategory_view)
            }
        }
        // Any new choice hides earlier questions until a new question fetch succeeds.
        binding.questionsView.visibility = View.GONE
        if (category != null) {
            // A category with both subcategories and questions starts both fetches at once, and
            // each shows the loader and hides it when it ends.
            if (category.hasSubcategories()) {
                requestCategories(category.id)
            }
            if (category.hasQuestions()) {
                requestQuestions(category.id)
            }
            // With nothing more to load, focus goes to the next field to fill: the other-category
            // text if the top-level choice is the other category, or else the description.
            if (!category.hasSubcategories() && !category.hasQuestions()) {
                // Set focus on the next item below
                if (selectedCategory?.id == otherCategoryId) {
                    binding.otherCategoryEdittext.requestFocus()
                    UIUtils.showKeyboard(this, binding.otherCategoryEdittext, false)
                } else {
                    binding.descriptionEdittext.requestFocus()
                    UIUtils.showKeyboard(this, binding.descriptionEdittext, false)
                }
            }
        }
        enableButtonIfPossible()
    }

    /**
     * Shows the given level and every level above it, hides the levels below, and empties the
     * lists of the hidden deeper levels. The categories callback uses this visibility to pick the
     * spinner to fill, and submitNewRequest uses it to pick the id to send.
     */
    private fun showCategory(categoryViewIdToShow: Int) {
        when (categoryViewIdToShow) {
            R.id.category_view -> {
                binding.primarySubcategoryView.visibility = View.GONE
                binding.secondarySubcategoryView.visibility = View.GONE
                binding.tertiarySubcategoryView.visibility = View.GONE
                allPrimarySubcategories = ArrayList()
                allSecondarySubcategories = ArrayList()
                allTertiarySubcategories = ArrayList()
            }
            R.id.primary_subcategory_view -> {
                binding.primarySubcategoryView.visibility = View.VISIBLE
                binding.secondarySubcategoryView.visibility = View.GONE
                binding.tertiarySubcategoryView.visibility = View.GONE
                allSecondarySubcategories = ArrayList()
                allTertiarySubcategories = ArrayList()
            }
            R.id.secondary_subcategory_view -> {
                binding.primarySubcategoryView.visibility = View.VISIBLE
                binding.secondarySubcategoryView.visibility = View.VISIBLE
                binding.tertiarySubcategoryView.visibility = View.GONE
                allTertiarySubcategories = ArrayList()
            }
            // The tertiary level is the deepest, so nothing below it needs clearing.
            R.id.tertiary_subcategory_view -> {
                binding.primarySubcategoryView.visibility = View.VISIBLE
                binding.secondarySubcategoryView.visibility = View.VISIBLE
                binding.tertiarySubcategoryView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only losing focus matters; the keyboard is hidden for the view that lost it.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            UIUtils.hideKeyboard(this, view)
        }
    }

    /*
     * Custom editor action listener - on the "Next" action moves on to the category spinner
     */
    private inner class CustomEditorActionListener  : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
            if (id == EditorInfo.IME_ACTION_NEXT) {
                // Turning focusable off drops focus from the title field, and it is turned back on
                // at once so the field can still be tapped later.
                binding.titleEdittext.isFocusable = false
                binding.titleEdittext.isFocusable = true
                binding.titleEdittext.isFocusableInTouchMode = true
                binding.categorySpinner.requestFocus()
                // performClick opens the category spinner's dropdown straight away, so "Next"
                // leads into choosing a category.
                binding.categorySpinner.performClick()
                return true
            }
            return false
        }
    }

    /*
     * Custom touch listener for hiding the keyboard
     */
    private inner class CustomTouchListener : View.OnTouchListener {
        /**
         * Hides the keyboard for the touched view's window and returns false, so the touch still
         * scrolls the view or opens the spinner.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            hideKeyboard(view.windowToken)
            return false
        }
    }

    override fun onPause() {
        super.onPause()
        // Hide the keyboard
        if (currentFocus != null) {
            UIUtils.hideKeyboard(this, currentFocus)
        }
    }
}
