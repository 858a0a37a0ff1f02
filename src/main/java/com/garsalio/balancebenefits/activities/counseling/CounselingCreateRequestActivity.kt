/*
 * Builds a counseling request form from questions fetched from the server and submits the answers.
 * requestQuestions splits the fetched items into request questions and non-html contact-info
 * items, then requestUserData pre-fills contact answers before generateQuestionViews builds the
 * views and the first two are shown. Question views report back through onQuestionAnswered, which
 * records answers by question id in answeredQuestions. The answers to questions 1 and 2 decide how
 * many views and which footer options appear. save copies the recorded answers onto the question
 * objects and posts them with the comment text.
 */
package com.garsalio.balancebenefits.activities.counseling

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.LiveChatWebViewActivity
import com.garsalio.balancebenefits.databinding.ActivityCounselingCreateRequestBinding
import com.garsalio.balancebenefits.extensions.applyThemeTextColor
import com.garsalio.balancebenefits.models.EAPQuestion
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.User
import com.garsalio.balancebenefits.models.events.NewCounselingRequestEvent
import com.garsalio.balancebenefits.models.requests.CreateEAPRequestRequest
import com.garsalio.balancebenefits.models.responses.UserDetailForEAPRequestResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.counseling.CounselingRequestDetailCheckboxQuestionView
import com.garsalio.balancebenefits.widgets.counseling.CounselingRequestDetailDropdownQuestionView
import com.garsalio.balancebenefits.widgets.counseling.CounselingRequestDetailEditTextQuestionView
import com.garsalio.balancebenefits.widgets.counseling.CounselingRequestDetailRadioQuestionView

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Implements CounselingCreateRequestCallback so each question view it creates (it passes itself in
 * setQuestion) can report answers through onQuestionAnswered.
 */
class CounselingCreateRequestActivity : BaseAppCompatActivity(), CounselingCreateRequestCallback {

    private lateinit var binding: ActivityCounselingCreateRequestBinding

    /**
     * Holds the count last passed to showQuestionViewsInLayout, i.e. how many views are currently
     * in mainLayout.
     */
    var questionsShowing = 0

    /**
     * Used only for the remaining-characters label: 500 minus the comment length, so 120 typed
     * characters shows 380.
     */
    private val MAX_LENGTH = 500

    /**
     * Items whose subType is question, in server order; the index in this list is the position
     * handed to each question view.
     */
    var questions: MutableList<EAPQuestion> = mutableListOf()
    /**
     * Non-html items whose subType is contactinfo; declared nullable but initialised to a list and
     * never reassigned here, which the !! uses throughout rely on.
     */
    var contactInformation: MutableList<EAPQuestion>? = mutableListOf()
    /**
     * Answers keyed by question id; only non-empty answers are kept, and an entry is removed when
     * its answer is cleared, so the entry count drives areAllFieldsCompleted.
     */
    var answeredQuestions: MutableMap<Int, String> = mutableMapOf()
    /**
     * Views in display order: request question views, then the contact header TextView, then
     * contact views; showQuestionViewsInLayout always shows a prefix of this list.
     */
    var questionViews: MutableList<View> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCounselingCreateRequestBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        GlobalTracker.getInstance().trackScreen(this, "Counseling", menuType?.id)

        // configureFooter reads the session token info with !!, so a session must already exist
        // when this screen is created.
        configureFooter()
        setToolbar()

        // Loading is asynchronous; setFields runs right away without waiting for the questions.
        requestQuestions()

        setFields()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_counseling_create_request, menu)

        val item = menu.findItem(R.id.action_save_request)
        // The save action is enabled only when every field is complete; invalidateOptionsMenu
        // calls after answers and comment edits rebuild the menu to refresh this.
        item.isEnabled = areAllFieldsCompleted()

        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save_request) {
            save()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so views inflated by this activity go through
        // ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.submit_new_request)
        binding.toolbar.setBackgroundColor(MainMenu.Type.COUNSELING.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    private fun setFields() {
        binding.liveChatButton.applyThemeTextColor()
        binding.textUsButton.applyThemeTextColor()
        binding.callUsButton.applyThemeTextColor()

        binding.liveChatButton.setOnClickListener {
            val intent = Intent(this, LiveChatWebViewActivity::class.java)
            intent.putExtra("extra_color_res_id", MainMenu.Type.COUNSELING.color)
            intent.putExtra("extra_type", LiveChatWebViewActivity.ChatType.counseling)
            startActivity(intent)
        }

        binding.textUsButton.setOnClickListener {
            MyApplication.getSession()?.tokenInfo?.counselingTollFreeNumber?.let {
                // Strips every non-digit character before sending, e.g. "(123) 456-7890" becomes
                // "1234567890"; nothing happens when no number is configured.
                sendSMS(it.replace("[\\D]".toRegex(), ""))
            }
        }

        binding.callUsButton.setOnClickListener {
            MyApplication.getSession()?.tokenInfo?.counselingTollFreeNumber?.let {
                call(it.replace("[\\D]".toRegex(), ""))
            }
        }
    }

    private fun requestQuestions() {
        showLoader()

        ApiHandler.getInstance().getNewEAPRequestQuestions(object : ApiHandler.APICallback<List<EAPQuestion>> {
            override fun onSuccess(allQuestions: List<EAPQuestion>) {
                // Items of any other subType, and html contact items, are dropped.
                for (q in allQuestions) {
                    if (q.subType == EAPQuestion.SubType.question) {
                        questions.add(q)
                    } else if (q.type != EAPQuestion.Type.html && q.subType == EAPQuestion.SubType.contactinfo) {
                        contactInformation!!.add(q)
                    }
                }

                // User data is requested only after the split, because
                // initializeContactInformation fills the contactInformation list.
                requestUserData()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(
                    this@CounselingCreateRequestActivity,
                    getString(R.string.error),
                    getString(R.string.error_retrieving_data),
                    getString(android.R.string.ok),
                    null
                )

            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@CounselingCreateRequestActivity) { _, _ ->
                    requestQuestions()
                }
            }
        })
    }

    private fun requestUserData() {
        ApiHandler.getInstance().getUserDetailForEAPRequest(object : ApiHandler.APICallback<UserDetailForEAPRequestResponse> {
            // Whatever the outcome, the views are built and the first two are shown; a failure
            // only leaves the contact answers unfilled. At least two views must exist, since
            // showQuestionViewsInLayout(2) indexes positions 0 and 1.
            override fun onSuccess(response: UserDetailForEAPRequestResponse?) {
                if (response != null && response.user != null) {
                    initializeContactInformation(response.user!!)
                }
                hideLoader()
                generateQuestionViews()
                showQuestionViewsInLayout(2)
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                generateQuestionViews()
                showQuestionViewsInLayout(2)
            }

            override fun onNetworkError() {
                hideLoader()
                generateQuestionViews()
                showQuestionViewsInLayout(2)
            }
        })
    }

    private fun save() {
        showLoader()

        // Work on a copy so a retried save does not append the contact information again
        val questionsList = mutableListOf<EAPQuestion>()
        questionsList.addAll(questions)
        questionsList.addAll(contactInformation!!)

        // The list holds the same objects as questions and contactInformation, so setting answer
        // here also changes those objects; ids with no map entry get a null answer.
        var i = 0
        val rn = questionsList.size
        while (i < rn) {
            val q = questionsList[i]
            q.answer = answeredQuestions[q.id]
            questionsList[i] = q
            i++
        }

        val comments = binding.commentsEdittext.text.toString()

        val request = CreateEAPRequestRequest(questionsList, comments)

        ApiHandler.getInstance().createEAPRequest(request, object : ApiHandler.APICallback<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                hideLoader()
                // The event is posted before the dialog so subscribers can react to the new
                // request; the screen closes only once the dialog is dismissed.
                EventBus.getDefault().post(NewCounselingRequestEvent())
                UIUtils.showInfoDialog(
                    this@CounselingCreateRequestActivity,
                    getString(R.string.create_counseling_request_success_title),
                    getString(R.string.create_counseling_request_success_message),
                    getString(android.R.string.ok)
                ) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(
                    this@CounselingCreateRequestActivity,
                    getString(R.string.error),
                    getString(R.string.create_request_error_text),
                    getString(android.R.string.ok),
                    null
                )
            }

            override fun onNetworkError() {
                hideLoader()
                UIUtils.showNoNetworkDialog(this@CounselingCreateRequestActivity) { _, _ -> save() }
            }
        })
    }

    /**
     * Fills contact answers by fixed id: 13 phone, 14 address, 15 city, 16 state, 17 zip code;
     * items with any other id are left unchanged.
     */
    private fun initializeContactInformation(user: User) {
        var i = 0
        val rn = contactInformation!!.size
        while (i < rn) {
            when (contactInformation!![i].id) {
                13 -> contactInformation!![i].answer = user.phoneNumber
                14 -> contactInformation!![i].answer = user.address1
                15 -> contactInformation!![i].answer = user.city
                16 -> contactInformation!![i].answer = user.state
                17 -> contactInformation!![i].answer = user.zipcode
            }
            i++
        }
    }

    private fun generateQuestionViews() {
        addQuestions()

        // The header and contact views are added only when there is at least one contact item.
        if (contactInformation != null && !contactInformation!!.isEmpty()) {
            addContactInformationHeader()
            addContactInformation()
        }
    }

    private fun addQuestions() {
        var i = 0
        val rn = questions.size
        while (i < rn) {
            val q = questions[i]

            // Only radio, checkbox, dropdown and text types get a view; any other type adds
            // nothing to questionViews.
            when (q.type) {
                EAPQuestion.Type.radio -> {
                    val rv = CounselingRequestDetailRadioQuestionView(this)
                    // Only the radio question at index 1 is built with false as the third
                    // argument; showOrHideQuestions later calls enableAnswers on questionViews[1].
                    rv.setQuestion(i, q, i != 1, this)
                    questionViews.add(rv)
                }
                EAPQuestion.Type.checkbox -> {
                    val cv = CounselingRequestDetailCheckboxQuestionView(this)
                    cv.setQuestion(i, q, true, this)
                    questionViews.add(cv)
                }
                EAPQuestion.Type.dropdown -> {
                    val dv = CounselingRequestDetailDropdownQuestionView(this)
                    dv.setQuestion(i, q, this, supportFragmentManager)
                    questionViews.add(dv)
                }
                EAPQuestion.Type.text -> {
                    val ev = CounselingRequestDetailEditTextQuestionView(this)
                    ev.setQuestion(i, q, true, this)
                    questionViews.add(ev)
                }
                else -> {}
            }
            i++
        }
    }

    private fun addContactInformationHeader() {
        val textView = TextView(this)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Converts 20dp to pixels for the current density, e.g. 40px at density 2.0.
        val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
        val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
        params.setMargins(0, Math.round(topMargin), 0, Math.round(bottomMargin))
        textView.layoutParams = params
        textView.setTextColor(resources.getColor(R.color.colorAccent))
        textView.typeface = Typeface.createFromAsset(resources.assets, "fonts/HelveticaNeue-Regular.ttf")
        // getDimension already returns pixels, so the PX unit keeps the size from being scaled a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.counseling_request_detail_info_header_text_size))
        textView.setText(R.string.contact_information)

        questionViews.add(textView)
    }

    private fun addContactInformation() {
        var i = 0
        val rn = contactInformation!!.size
        while (i < rn) {
            val q = contactInformation!![i]

            // Contact items are built with false as the third argument, and only text and checkbox
            // types get a view.
            when (q.type) {
                EAPQuestion.Type.text -> {
                    val ev = CounselingRequestDetailEditTextQuestionView(this)
                    ev.setQuestion(i, q, false, this)
                    questionViews.add(ev)
                }
                EAPQuestion.Type.checkbox -> {
                    val cv = CounselingRequestDetailCheckboxQuestionView(this)
                    cv.setQuestion(i, q, false, this)
                    questionViews.add(cv)
                }
                else -> {}
            }
            i++
        }
    }

    private val commentsTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        // Refreshes the remaining-characters count and rebuilds the menu so the save action
        // follows the comment text, which is part of the completion check.
        override fun afterTextChanged(editable: Editable) {
            binding.commentsCountTextview.text = getString(
                R.string.characters_left,
                MAX_LENGTH - editable.toString().length
            )

            invalidateOptionsMenu()
        }
    }

    private fun configureFooter() {
        // Both labels show the number unformatted; the click handlers strip non-digits only when
        // dialling or texting.
        binding.textUsButton.text = getString(R.string.text_us_at, MyApplication.getSession()!!.tokenInfo!!.counselingTollFreeNumber)
        binding.callUsButton.text = getString(R.string.call_us_at, MyApplication.getSession()!!.tokenInfo!!.counselingTollFreeNumber)

        binding.commentsEdittext.addTextChangedListener(commentsTextWatcher)
        binding.commentsCountTextview.text = getString(R.string.characters_left, MAX_LENGTH)

    }

    /**
     * Clears mainLayout and adds the first n views; n must not exceed questionViews.size. For
     * example, n=1 shows only the first question.
     */
    private fun showQuestionViewsInLayout(numberOfQuestionsToShow: Int) {
        questionsShowing = numberOfQuestionsToShow

        binding.mainLayout.removeAllViews()

        var i = 0
        while (i < numberOfQuestionsToShow) {
            binding.mainLayout.addView(questionViews[i])
            i++
        }
    }

    /**
     * Offers live chat, text and call, and hides the comment box.
     */
    private fun show3OptionsFooter() {
        binding.footerTextview.setText(R.string.counseling_create_request_footer_3_options)
        binding.footerLayout.visibility = View.VISIBLE
        binding.liveChatButton.visibility = View.VISIBLE
        binding.textUsButton.visibility = View.VISIBLE
        binding.callUsButton.visibility = View.VISIBLE
        binding.commentsLayout.visibility = View.GONE
    }

    /**
     * Offers only the call button, and hides the comment box.
     */
    private fun show1Option1Footer() {
        binding.footerTextview.setText(R.string.counseling_create_request_footer_1_option)
        binding.footerLayout.visibility = View.VISIBLE
        binding.liveChatButton.visibility = View.GONE
        binding.textUsButton.visibility = View.GONE
        binding.callUsButton.visibility = View.VISIBLE
        binding.commentsLayout.visibility = View.GONE
    }

    private fun areAllFieldsCompleted(): Boolean {
        // Complete means one map entry per request question and contact item (e.g. 6 + 5 items
        // need 11 entries) and a comment that is not empty after removing spaces.
        return answeredQuestions.size == questions.size + contactInformation!!.size
                && binding.commentsEdittext.text.toString().replace(" ", "").isNotEmpty()
    }

    override fun onQuestionAnswered(position: Int, question: EAPQuestion?, answer: String) {
        // Logs through question!!, so the view must always pass a non-null question.
        Log.d(TAG, "Question answered: ${question!!.title}: $answer")

        if (answer.isNotEmpty()) {
            if (question.id == null || question.id != 13) {
                answeredQuestions[question.id!!] = answer
            } else {
                // The phone number only counts as answered when it has 10 digits
                if (answer.replace(" ", "").replace("(", "").replace(")", "").replace("-", "").length == 10) {
                    answeredQuestions[question.id!!] = answer
                } else {
                    answeredQuestions.remove(question.id)
                }
            }
        } else {
            answeredQuestions.remove(question.id)
        }

        // Only answers to questions 1 and 2 change the layout; any other answer only refreshes the
        // menu.
        if (question.id == null || question.id != 1) {
            if (question.id != null && question.id == 2) {
                showOrHideQuestions()
            }
        } else {
            showOrHideQuestions()
        }

        invalidateOptionsMenu()
    }

    // The answers to the first two questions decide which questions and footer options are shown
    private fun showOrHideQuestions() {
        // Assumes question 1 has an answer, since it is read with !!. compareTo == 0 is an exact,
        // case-sensitive match. Trace: 1 = "Yes" with 2 unanswered shows two views and enables the
        // second; 1 = "Yes", 2 = "Yes" shows two views with the call-only footer; 1 = "Yes" with
        // any other answer to 2 shows everything; any other answer to 1 shows only the first view
        // with three contact options.
        if (answeredQuestions[1]!!.compareTo("Yes") == 0) {
            if (answeredQuestions.containsKey(2)) {
                if (answeredQuestions[2]!!.compareTo("Yes") == 0) {
                    show1Option1Footer()
                    showQuestionViewsInLayout(2)
                } else {
                    showAllQuestions()
                }
            } else {
                showQuestionViewsInLayout(2)
                // Casting questionViews[1] to the radio view requires the second request question
                // to be a radio type.
                val v = questionViews[1] as CounselingRequestDetailRadioQuestionView
                v.enableAnswers()
            }
        } else {
            showQuestionViewsInLayout(1)
            show3OptionsFooter()
        }
    }

    /**
     * Shows every built view, including the contact header and contact views, opens the comment
     * box and hides the contact-options footer.
     */
    private fun showAllQuestions() {
        val questionsToShow = questionViews.size
        showQuestionViewsInLayout(questionsToShow)
        binding.commentsLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.GONE
    }

    companion object {
        private val TAG = "CounselingCreateRequestActivity"
    }
}
