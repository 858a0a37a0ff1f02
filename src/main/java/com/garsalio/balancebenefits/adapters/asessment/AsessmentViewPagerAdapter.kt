/*
 * Pages through an assessment, with one page per AsessmentScreen. Each screen's type id becomes
 * the RecyclerView view type, which picks the layout. Intro screens use the intro layout, and
 * every other type uses the question layout. The intro page shows the assessment title and intro
 * text, and its start button forwards taps to the delegate, which may be null. A question page
 * shows the screen's question text and subtext, so each non-intro screen must carry a question.
 */
package com.garsalio.balancebenefits.adapters.asessment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.asessment.AsessmentDelegate
import com.garsalio.balancebenefits.databinding.AdapterAsessmentScreenIntroBinding
import com.garsalio.balancebenefits.databinding.AdapterAsessmentScreenQuestionBinding
import com.garsalio.balancebenefits.models.Asessment
import com.garsalio.balancebenefits.models.AsessmentQuestion
import com.garsalio.balancebenefits.models.AsessmentScreen
import com.garsalio.balancebenefits.models.AsessmentScreenType

class AsessmentViewPagerAdapter(private val context: Context, private val asessment: Asessment, private val screens: List<AsessmentScreen>, private val delegate: AsessmentDelegate?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type is the screen type's id, so the create and bind steps below only need to
     * compare against AsessmentScreenType.Intro.id.
     */
    override fun getItemViewType(position: Int): Int {
        return screens[position].type.id
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the Intro id gets the intro layout; any other id falls through to the question
        // layout.
        if (viewType == AsessmentScreenType.Intro.id) {
            val binding = AdapterAsessmentScreenIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return IntroViewHolder(binding)
        }
        val binding = AdapterAsessmentScreenQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's own view type, so the cast always matches the holder that
        // onCreateViewHolder built for that type.
        if (holder.itemViewType == AsessmentScreenType.Intro.id) {
            val myHolder = holder as IntroViewHolder
            myHolder.bind(asessment.title, asessment.introText)
            // The listener is set again on each bind; with a null delegate the tap does nothing.
            myHolder.itemView.findViewById<View>(R.id.start_button).setOnClickListener { delegate?.onIntroStartTapped() }
        } else {
            val myHolder = holder as QuestionViewHolder
            // A non-intro screen without a question throws here.
            val question = screens[position].question!!
            myHolder.bind(question)
        }
    }

    override fun getItemCount(): Int {
        return screens.size
    }

    class QuestionViewHolder (private var binding: AdapterAsessmentScreenQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(question: AsessmentQuestion) {
            binding.titleTextview.text = question.text
            binding.subtitleTextview.text = question.subtext
        }
    }

    class IntroViewHolder (private var binding: AdapterAsessmentScreenIntroBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String?, subtitle: String?) {
            binding.titleTextview.text = title
            binding.subtitleTextview.text = subtitle
        }
    }
}
