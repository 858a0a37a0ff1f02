/*
 * Shows benefits in a RecyclerView with one header row at position 0, followed by the user's
 * benefits and then the available ones. myBenefits records which switches are on. Toggling a
 * switch updates it and then tells the callback. Every list lookup subtracts one from the position
 * to skip the header. The header's info button and each switch change are the only events passed
 * out.
 */
package com.garsalio.balancebenefits.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.databinding.AdapterManageBenefitsBinding
import com.garsalio.balancebenefits.databinding.ManageBenefitsHeaderViewBinding
import com.garsalio.balancebenefits.models.UserBenefit

class ManageBenefitsAdapter(
    private val mContext: Context,
    private val callback: ItemCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var myBenefits: ArrayList<UserBenefit> = ArrayList()
    private var allBenefits: ArrayList<UserBenefit> = ArrayList()

    /**
     * Copies both inputs. For example, my [A, B] and available [C] give rows A, B, C at positions
     * 1 to 3, with A and B switched on. Later changes to the caller's lists do not affect the
     * adapter.
     */
    fun setBenefits(availableBenefits: ArrayList<UserBenefit>, myBenefits: ArrayList<UserBenefit>) {
        this.allBenefits = ArrayList(myBenefits)
        this.myBenefits = ArrayList(myBenefits)
        this.allBenefits.addAll(availableBenefits)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    ManageBenefitsHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderHeader(binding)
            }
            TYPE_ITEM -> {
                val binding = AdapterManageBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderItem(binding)
            }
            else -> {
                // Only the two view types from getItemViewType are handled; any other value stops
                // here.
                throw RuntimeException(
                    "there is no type that matches the type "
                            + viewType + " + make sure your using types correctly"
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHeader) {
            holder.binding.infoButton.setOnClickListener {
                callback.onInfoButtonTapped()
            }
        } else if (holder is ViewHolderItem) {
            // Shifts past the header, so position 1 maps to allBenefits[0].
            val currentBenefit = allBenefits[position - 1]

            holder.binding.benefitNameTextview.text = currentBenefit.benefitPlanName
            // Clears the old listener first so that setting isChecked on a recycled row does not
            // fire the previous benefit's handler.
            holder.binding.benefitSwitch.setOnCheckedChangeListener(null)
            holder.binding.benefitSwitch.isChecked = myBenefits.contains(currentBenefit)
            // A switched-on benefit can be switched off only once it is reviewed, while a
            // switched-off one can always be turned on. Locked switches are drawn at half opacity.
            holder.binding.benefitSwitch.isClickable =
                if (holder.binding.benefitSwitch.isChecked) currentBenefit.isReviewed else true
            holder.binding.benefitSwitch.alpha = if (holder.binding.benefitSwitch.isClickable) 1f else 0.5f
            holder.binding.benefitSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Turning a switch on marks the benefit reviewed, so after a rebind it can be
                    // turned off again.
                    currentBenefit.setReviewed(true)
                    myBenefits.add(currentBenefit)
                } else {
                    // remove relies on UserBenefit equality, the same comparison used by contains
                    // when binding.
                    myBenefits.remove(currentBenefit)
                }
                callback.onSwitchUpdated(currentBenefit, isChecked)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return allBenefits[position - 1].benefitPlanId!!.toLong()
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows the header.
        return allBenefits.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            TYPE_HEADER
        } else TYPE_ITEM
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Only position 0 is the header; every later position is a benefit.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    inner class ViewHolderHeader(val binding: ManageBenefitsHeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderItem(val binding: AdapterManageBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemCallback {
        fun onInfoButtonTapped()
        fun onSwitchUpdated(benefit: UserBenefit, isOn: Boolean)
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
