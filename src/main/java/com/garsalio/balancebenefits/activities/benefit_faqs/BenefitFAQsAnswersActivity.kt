/*
 * Shows the answers to a benefit FAQ search and lets the user open one of them. On creation it
 * reads the search text and plan IDs from the launching intent, sets up the toolbar and asks
 * ApiHandler for matching answers. The callback flattens the response into one list, then fills
 * the RecyclerView or shows the empty placeholder. Failures show an error dialog, while network
 * errors offer a dialog that retries the same request. Taps reported by the adapter through
 * ItemCallback start the PDF reader or the benefit details screen.
 */
package com.garsalio.balancebenefits.activities.benefit_faqs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity
import com.garsalio.balancebenefits.adapters.BenefitFAQsAnswersAdapter
import com.garsalio.balancebenefits.databinding.ActivityBenefitFaqsAnswersBinding
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.BenefitFAQAnswer
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.FAQBenefitAnswersResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils
import com.garsalio.balancebenefits.widgets.SeparatorDecoration

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.Serializable

/**
 * Acts as its own adapter callback, so list taps come back to onAnswersClicked and
 * onBenefitPlanClicked.
 */
class BenefitFAQsAnswersActivity : BaseAppCompatActivity(), BenefitFAQsAnswersAdapter.ItemCallback {

    private lateinit var binding: ActivityBenefitFaqsAnswersBinding
    /**
     * Stays null until a successful response with at least one answer builds it.
     */
    var adapter: BenefitFAQsAnswersAdapter? = null

    companion object {
        private val TAG = "BenefitFAQsAnswersActivity"

        // extras
        const val EXTRA_SEARCH_TEXT = "extra_search_text"
        const val EXTRA_BENEFIT_PLAN_IDS = "extra_benefit_plan_ids"
    }


    /**
     * Colors come from the BENEFIT_FAQS menu type, so the toolbar matches the screens this one
     * opens with the same color extra.
     */
    private fun setToolbar() {
        // set title
        binding.toolbar.title = getString(R.string.benefit_faqs)
        // set background color
        binding.toolbar.setBackgroundColor(MainMenu.Type.BENEFIT_FAQS.color)
        // set the text color
        binding.toolbar.setTitleTextColor(this.getResources().getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        // Up navigation is handled by onSupportNavigateUp, which acts as Back.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Each call builds a new adapter and adds one more separator decoration to the list.
     */
    private fun setRecyclerView(answers: List<BenefitFAQAnswer>) {
        adapter = BenefitFAQsAnswersAdapter(this, answers, this)
        val separator = SeparatorDecoration(this, this.resources.getColor(R.color.colorAccent), 0.5f)
        binding.recyclerView.addItemDecoration(separator)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The same parameters are captured by the network-error retry, so a retry repeats the exact
     * query.
     */
    private fun requestAnswers(searchText: String?, benefitPlanIds: List<Int>?) {
        showLoader()

        val callback = object : ApiHandler.APICallback<FAQBenefitAnswersResponse> {
            override fun onSuccess(response: FAQBenefitAnswersResponse) {
                hideLoader()

                // Starts empty, so a response without usable questions ends up showing the
                // placeholder.
                var answers : MutableList<BenefitFAQAnswer> = emptyList<BenefitFAQAnswer>().toMutableList()

                // Categories take precedence: their questions are joined in category order. For
                // example, categories holding 2 and 3 questions give 5 answers, and categories
                // whose questions are null are skipped.
                if (response.benefitQuestions != null && response.benefitQuestions.categories != null) {
                    for (category in response.benefitQuestions.categories) {
                        if (category.questions != null) {
                            for (answer in category.questions) {
                                answers.add(answer)
                            }
                        }
                    }
                } else if (response.benefitQuestions != null && response.benefitQuestions.questions != null) {
                    // Reached only when categories is null; the response's own flat list then
                    // replaces the empty one.
                    answers = response.benefitQuestions.questions
                }

                if (answers.size > 0) {
                    // Hiding the placeholder leaves the list's visibility unchanged.
                    showEmptyPlaceholderView(false, null)
                    setRecyclerView(answers)
                } else {
                    showEmptyPlaceholderView(true, searchText)
                }
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()

                UIUtils.showInfoDialog(
                        this@BenefitFAQsAnswersActivity,
                        getString(R.string.error),
                        getString(R.string.error_retrieving_data),
                        getString(android.R.string.ok),
                        null)
            }

            override fun onNetworkError() {
                hideLoader()

                // The retry starts a new request, which shows the loader again.
                UIUtils.showNoNetworkDialog(this@BenefitFAQsAnswersActivity, DialogInterface.OnClickListener { _, _ ->
                    requestAnswers(searchText, benefitPlanIds)
                })
            }
        }
        ApiHandler.getInstance().getBenefitFAQs(searchText, benefitPlanIds, callback)
    }

    /**
     * The search text parameter is not read here.
     */
    private fun showEmptyPlaceholderView(show: Boolean, searchText: String?) {
        if (show) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyPlaceholderView.visibility = View.VISIBLE
        } else {
            binding.emptyPlaceholderView.visibility = View.GONE
        }
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitFaqsAnswersBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        //tracking screen
        GlobalTracker.getInstance().trackScreen(this, "FAQResult", menuType?.id)

        // fetch started parameters
        val searchText = intent.getStringExtra(EXTRA_SEARCH_TEXT)
        // Either extra may be absent and thus null; both are passed on as they are.
        val benefitPlanIds = intent.getIntegerArrayListExtra(EXTRA_BENEFIT_PLAN_IDS)

        setToolbar()
        // The toolbar is set before the request, so it is in place while the loader shows.
        requestAnswers(searchText, benefitPlanIds)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The PDF reader gets the answer token plus the FAQ color and origin tag.
     */
    override fun onAnswersClicked(answerToken: String) {
        // start PDF reader
        val intent = Intent(this, PDFReaderActivity::class.java)
        intent.putExtra("extra_answer_token", answerToken)
        intent.putExtra("extra_color_res_id", MainMenu.Type.BENEFIT_FAQS.color)
        intent.putExtra("extra_origin_screen", "FAQ")
        startActivity(intent)
    }

    override fun onBenefitPlanClicked(benefit: Benefit) {
        // start BenefitDetailsActivity
        val intent = Intent(this@BenefitFAQsAnswersActivity, BenefitDetailsActivity::class.java)
        intent.putExtra("extra_color_res_id", MainMenu.Type.BENEFIT_FAQS.color)
        // The cast selects the Serializable overload of putExtra, so the Benefit is passed as a
        // Serializable extra.
        intent.putExtra("extra_benefit", benefit as Serializable)
        intent.putExtra("extra_origin_screen", "FAQ")
        startActivity(intent)
    }

}
