/*
 * Runs a paged questionnaire. It reads an Asessment from the launching intent and overwrites its
 * intro text and questions with a fixed seven-question set. It then builds one intro screen
 * followed by one screen per question for a ViewPager2. The pager adapter gets this activity as
 * its AsessmentDelegate, so the intro page's start action calls back here to jump to the first
 * question. Page changes toggle the previous and next buttons, and those buttons move the pager
 * one page at a time. The question set must be written before the screens are built, which is why
 * onCreate calls requestAsessmentInfo before setViewPager.
 */
package com.garsalio.balancebenefits.activities.asessment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.adapters.asessment.AsessmentViewPagerAdapter
import com.garsalio.balancebenefits.databinding.ActivityAsessmentBinding
import com.garsalio.balancebenefits.models.Asessment
import com.garsalio.balancebenefits.models.AsessmentQuestion
import com.garsalio.balancebenefits.models.AsessmentQuestionAnswer
import com.garsalio.balancebenefits.models.AsessmentQuestionType
import com.garsalio.balancebenefits.models.AsessmentScreen
import com.garsalio.balancebenefits.models.AsessmentScreenType
import com.garsalio.balancebenefits.tracking.GlobalTracker

class AsessmentActivity : BaseAppCompatActivity(), AsessmentDelegate {
    private lateinit var binding: ActivityAsessmentBinding

    /**
     * Read from the intent in onCreate. It stays null when the extra is missing or is not an
     * Asessment, and then the toolbar title and the question list are skipped.
     */
    private var asessment: Asessment? = null
    /**
     * Screen list fed to the pager: index 0 is the intro, and each later index holds the question
     * at one position lower in the questions list.
     */
    private var screens: MutableList<AsessmentScreen>? = null

    companion object {
        private const val TAG = "AsessmentActivity"
        const val EXTRA_ASESSMENT = "extra_asessment"
    }

    // - Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAsessmentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        asessment = intent.getParcelableExtra<Parcelable>(EXTRA_ASESSMENT) as? Asessment

        GlobalTracker.getInstance().trackScreen(this, "Asessment", null)

        setToolbar()
        requestAsessmentInfo()
        setViewPager()
    }

    private fun setToolbar() {
        binding.toolbar.title = asessment?.title
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setViewPager() {
        screens = mutableListOf(AsessmentScreen(AsessmentScreenType.Intro))
        asessment?.questions?.forEach { question -> screens?.add(AsessmentScreen(AsessmentScreenType.Question, question)) }
        binding.viewPager.adapter = AsessmentViewPagerAdapter(this, asessment!!, screens!!.toList(), this@AsessmentActivity)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (position > 0).also { showPrevious ->
                    showOrHideButtons(showPrevious,
                            position < screens!!.size - 1)
                }
            }
        })
        // Each tap moves one page, and onPageSelected then updates which buttons are visible.
        binding.nextButton.setOnClickListener { binding.viewPager.currentItem += 1 }
        binding.previousButton.setOnClickListener { binding.viewPager.currentItem -= 1 }
    }

    // Fills the assessment with the fixed GAD-7 questionnaire
    private fun requestAsessmentInfo() {
        asessment?.introText = "Please complete your GAD-7"

        // One answer list is shared by every question, and each answer pairs a score from 0 to 3
        // with its label.
        val commonAnswers = listOf(
                AsessmentQuestionAnswer(0, "Not at all"),
                AsessmentQuestionAnswer(1, "Several days"),
                AsessmentQuestionAnswer(2, "More than half the days"),
                AsessmentQuestionAnswer(3, "Nearly every day"))
        val questions = listOf(
                AsessmentQuestion(0, "Question 1", "Feeling nervous, anxious, or on edge", AsessmentQuestionType.SingleOption, commonAnswers),
                AsessmentQuestion(1, "Question 2", "Not being able to stop or control worrying", AsessmentQuestionType.SingleOption, commonAnswers),
                AsessmentQuestion(2, "Question 3", "Worrying too much about different things", AsessmentQuestionType.SingleOption, commonAnswers),
                AsessmentQuestion(3, "Question 4", "Trouble relaxing", AsessmentQuestionType.SingleOption, commonAnswers),
                AsessmentQuestion(4, "Question 5", "Being so restless that it is hard to sit still", AsessmentQuestionType.SingleOption, commonAnswers),
                AsessmentQuestion(5, "Question 6", "Becoming easily annoyed or irritable", AsessmentQuestionType.SingleOption, commonAnswers),
                AsessmentQuestion(6, "Question 7", "Feeling afraid, as if something awful might happen", AsessmentQuestionType.SingleOption, commonAnswers)
        )

        asessment?.questions = questions
    }

    // - Toolbar listeners

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // - Configuration helpers

    private fun showOrHideButtons(showPrevious: Boolean, showNext: Boolean) {
        binding.previousButton.visibility = if (showPrevious) View.VISIBLE else View.GONE
        binding.nextButton.visibility = if (showNext) View.VISIBLE else View.GONE
    }

    // - AsessmentDelegate

    override fun onIntroStartTapped() {
        // Index 1 is the first question screen, because index 0 is the intro.
        binding.viewPager.setCurrentItem(1, true)
    }
}
