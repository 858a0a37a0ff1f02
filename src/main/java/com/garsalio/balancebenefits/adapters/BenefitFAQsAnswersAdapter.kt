/*
 * Shows FAQ answers as a RecyclerView list, one card per answer, with the question, the answer
 * text, optional plan and category labels, and an optional count of answers found. Each view
 * holder keeps a reference to the answer it currently shows. Its click listeners, set once at
 * creation, read that reference so that they always act on whatever was last bound. Clicks are
 * passed out through ItemCallback as an answer token or as a Benefit built from the answer's plan
 * fields.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.AdapterBenefitFaqsAnswersBinding
import com.garsalio.balancebenefits.extensions.applyThemeTextColor
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.BenefitFAQAnswer

class BenefitFAQsAnswersAdapter(
    private val mContext: Context,
    private val answers: List<BenefitFAQAnswer>,
    private val callback: ItemCallback
) :
    RecyclerView.Adapter<BenefitFAQsAnswersAdapter.MyViewHolder>() {


    /**
     * Implemented by the screen that owns the list, which receives the answer token or plan chosen
     * by the user.
     */
    interface ItemCallback {
        fun onAnswersClicked(answerToken: String)
        fun onBenefitPlanClicked(benefit: Benefit)
    }

    inner class MyViewHolder(val binding: AdapterBenefitFaqsAnswersBinding, callback: ItemCallback?) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Updated on every bind, because the listeners below are attached only once while the
         * holder is reused for different positions.
         */
        var answer: BenefitFAQAnswer? = null

        init {
            applyThemeTextColor(binding.benefitCategoryTextview)
            applyThemeTextColor(binding.benefitPlanTextview)

            binding.answersView.setOnClickListener {
                val answerToken = answer?.answerToken
                // The callback is skipped when the bound answer has no token, so a tap on such a
                // row does nothing.
                if (answerToken != null && callback != null) {
                    callback.onAnswersClicked(answerToken)
                }
            }
            binding.benefitCategoryTextview.setOnClickListener {
                // The tap on the category label yields a Benefit holding the plan id and plan
                // name, with null as the third value, and nulls pass through if no answer has been
                // bound yet.
                callback?.onBenefitPlanClicked(
                    Benefit(
                        answer?.planId,
                        answer?.planName,
                        null
                    )
                )
            }
        }
    }


    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val adapterBenefitFaqsAnswersBinding =
            AdapterBenefitFaqsAnswersBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(adapterBenefitFaqsAnswersBinding, callback)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        val answerCellData = answers[position]
        holder.answer = answerCellData

        // The Kotlin literal is a backslash followed by t, so literal two-character "\t" sequences
        // in the text are removed, and real tab characters stay.
        holder.binding.titleTextview.text = answerCellData.questionName.replace("\\t", "")
        holder.binding.answerTextview.text = answerCellData.bisNote.replace("\\t", "")
        // The plan line is shown only when the plan name is both non-null and non-empty, and
        // otherwise the view is hidden so no blank label remains.
        if (answerCellData.planName != null && answerCellData.planName!!.isNotEmpty()) {
            holder.binding.benefitPlanTextview.text = mContext.getString(R.string.benefit_plan) + ": " + answerCellData.planName
            holder.binding.benefitPlanTextview.visibility = View.VISIBLE
        } else {
            holder.binding.benefitPlanTextview.visibility = View.GONE
        }
        if (answerCellData.categoryName != null && answerCellData.categoryName!!.isNotEmpty()) {
            holder.binding.benefitCategoryTextview.text = mContext.getString(R.string.benefit_category) + ": " + answerCellData.categoryName
            holder.binding.benefitCategoryTextview.visibility = View.VISIBLE
        } else {
            holder.binding.benefitCategoryTextview.visibility = View.GONE
        }

        // A count of zero or less hides the whole answers area, which also makes its click
        // listener unreachable.
        if (answerCellData.questionAnswersCount > 0) {
            holder.binding.answersView.visibility = View.VISIBLE
            holder.binding.answersTextview.text = mContext.getString(R.string.answers_found_in_plan, answerCellData.questionAnswersCount)
        } else {
            holder.binding.answersView.visibility = View.GONE
        }
    }

    override fun getItemId(i: Int): Long {
        // Rows are identified by question id, which only takes effect if stable ids are enabled on
        // this adapter.
        return answers[i].questionId.toLong()
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return answers.size
    }

    // Called by RecyclerView when it starts observing this Adapter.
    // Keep in mind that same adapter may be observed by multiple RecyclerViews.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }
}
