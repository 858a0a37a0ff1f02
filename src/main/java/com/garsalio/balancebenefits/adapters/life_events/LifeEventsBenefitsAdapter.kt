/*
 * Shows a mixed list of section headers and benefit cards in a RecyclerView. getItemViewType picks
 * the layout from the runtime class of each dataList entry, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder back and fills it from the same entry.
 * Benefit cards measure how many lines of their help text fit after the first layout pass and keep
 * that limit. A tap on a card goes to ItemCallback.onLifeEventsBenefitClicked with that card's
 * Benefit.
 */
package com.garsalio.balancebenefits.adapters.life_events

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.garsalio.balancebenefits.databinding.AdapterLifeEventsBenefitsBenefitBinding
import com.garsalio.balancebenefits.databinding.AdapterLifeEventsBenefitsHeaderBinding
import com.garsalio.balancebenefits.models.Benefit
import com.garsalio.balancebenefits.models.LifeEventBenefitsHeader

class LifeEventsBenefitsAdapter(
    private val dataList: List<Any>,
    private val callback: ItemCallback
    ): RecyclerView.Adapter<ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a LifeEventBenefitsHeader gets the benefit type, so every other
        // entry in dataList must be a Benefit, or the cast in onBindBenefitViewHolder throws
        // ClassCastException.
        return if (dataList[position] is LifeEventBenefitsHeader) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_BENEFIT
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = AdapterLifeEventsBenefitsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = AdapterLifeEventsBenefitsBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BenefitViewHolder(binding)
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Dispatches on the view type stored in the holder, which matches the binding inflated in
        // onCreateViewHolder, so the casts below hold; any other type is left unbound.
        when(holder.itemViewType) {
            VIEW_TYPE_HEADER -> onBindHeaderViewHolder(holder as HeaderViewHolder, position)
            VIEW_TYPE_BENEFIT -> onBindBenefitViewHolder(holder as BenefitViewHolder, position)
        }
    }

    private fun onBindHeaderViewHolder(holder: LifeEventsBenefitsAdapter.HeaderViewHolder, position: Int) {
        val data = (dataList[position] as LifeEventBenefitsHeader)
        holder.headerBinding.title.text = data.title
        holder.headerBinding.subtitle.text = data.subtitle
    }

    private fun onBindBenefitViewHolder(holder: LifeEventsBenefitsAdapter.BenefitViewHolder, position: Int) {
        val benefit = (dataList[position] as Benefit)

        holder.setBenefit(benefit)
    }

    inner class HeaderViewHolder(val headerBinding: AdapterLifeEventsBenefitsHeaderBinding) : ViewHolder(headerBinding.root)

    inner class BenefitViewHolder(val benefitBinding: AdapterLifeEventsBenefitsBenefitBinding) : ViewHolder(benefitBinding.root) {

        /**
         * Line limit for the help text, 0 until measured; it lives in the holder, so once set it
         * is applied to every later benefit bound to this recycled holder without measuring again.
         */
        var maxLines = 0

        fun setBenefit(benefit: Benefit) {
            benefitBinding.title.text = benefit.categoryName
            benefitBinding.subtitle.text = benefit.name
            benefitBinding.image.setImageURI(benefit.imagePath)
            benefitBinding.howThisBenefitHelpsTextView.text = benefit.howThisBenefitHelp

            if (maxLines == 0) {
                val vto = benefitBinding.howThisBenefitHelpsTextView.viewTreeObserver
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Integer division gives the number of whole lines that fit: a 300 px tall
                        // view with a 48 px line height gives 6, and the partial line is dropped.
                        maxLines = benefitBinding.howThisBenefitHelpsTextView.height / benefitBinding.howThisBenefitHelpsTextView.lineHeight
                        benefitBinding.howThisBenefitHelpsTextView.maxLines = maxLines
                        // Removing the listener after the first layout pass makes the measurement
                        // run only once per holder.
                        benefitBinding.howThisBenefitHelpsTextView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                })
            } else {
                benefitBinding.howThisBenefitHelpsTextView.maxLines = maxLines
            }

            benefitBinding.mainView.setOnClickListener {
                callback.onLifeEventsBenefitClicked(benefit)
            }
        }

    }

    override fun getItemId(position: Int): Long {
        // The entry's hashCode becomes the id, so entries with the same hashCode get the same id.
        return dataList[position].hashCode().toLong()
    }

    // Return the size of your dataSet (invoked by the layout manager)
    override fun getItemCount(): Int {
        return dataList.size
    }

    interface ItemCallback {
        fun onLifeEventsBenefitClicked(benefit: Benefit)
    }

    companion object {

        private val TAG = LifeEventsBenefitsAdapter::class.java.simpleName

        private val VIEW_TYPE_HEADER = 0
        private val VIEW_TYPE_BENEFIT = 1

    }

}
