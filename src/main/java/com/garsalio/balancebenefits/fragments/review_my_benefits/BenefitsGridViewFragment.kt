/*
 * Shows a grid of benefits, or an empty placeholder when the list is empty. The adapter is rebuilt
 * from benefitsData on every resume and every setBenefits call. Tapping a cell marks it selected
 * and passes the benefit to the callback, and pausing clears the selection.
 */
package com.garsalio.balancebenefits.fragments.review_my_benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garsalio.balancebenefits.adapters.BenefitsGridAdapter
import com.garsalio.balancebenefits.databinding.FragmentBenefitsGridviewBinding
import com.garsalio.balancebenefits.models.Benefit

class BenefitsGridViewFragment : Fragment() {

    private lateinit var binding: FragmentBenefitsGridviewBinding
    var gridAdapter: BenefitsGridAdapter? = null
    var callback : ItemCallback ?= null
    var benefitsData = arrayListOf<Benefit>()
    var areLifeEventBenefits = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBenefitsGridviewBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        configureGridView()
    }

    fun setItemCallback(callback: ItemCallback?) {
        this.callback = callback
    }

    fun setBenefits(newBenefitsData: ArrayList<Benefit>) {
        // The one-argument form always passes false, so areLifeEventBenefits is reset on each such
        // call.
        setBenefits(newBenefitsData, false)
    }

    fun setBenefits(newBenefitsData: ArrayList<Benefit>, areLifeEventBenefits: Boolean) {
        benefitsData = newBenefitsData
        this.areLifeEventBenefits = areLifeEventBenefits
        configureGridView()
    }

    /**
     * Returns early when the fragment has no context. Each call makes a new adapter, so any
     * earlier selection is dropped, for example when a tap is followed by setBenefits.
     */
    private fun configureGridView() {
        val context = context ?: return

        if (benefitsData.isNotEmpty()) {
            binding.benefitsGridview.visibility = View.VISIBLE
            binding.lifeEventsBenefitsEmptyPlaceholder.visibility = View.GONE

            gridAdapter = BenefitsGridAdapter(context, benefitsData)
            binding.benefitsGridview.adapter = gridAdapter
            // The tapped position becomes selectedOption and the grid redraws before the callback
            // runs, so the highlight shows even when no callback is set.
            binding.benefitsGridview.setOnItemClickListener { _, _, position, _ ->
                gridAdapter?.selectedOption = position
                gridAdapter?.notifyDataSetChanged()
                callback?.onItemSelected(gridAdapter!!.getItem(position))
            }
        } else {
            binding.benefitsGridview.visibility = View.GONE
            binding.lifeEventsBenefitsEmptyPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        // The selection is cleared here, and onResume builds a new adapter before the grid is
        // shown again.
        gridAdapter?.selectedOption = -1
        gridAdapter?.notifyDataSetChanged()
    }

    interface ItemCallback {
        fun onItemSelected(benefit: Benefit)
    }

    companion object {
        private const val TAG = "BenefitsGridViewFragment"
    }
}
