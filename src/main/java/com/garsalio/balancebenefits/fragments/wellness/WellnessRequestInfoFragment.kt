/*
 * Shows one wellness request's details in bound views. setDetails fills the underlined type line,
 * the created date and the phone number. It fills three optional lists (categories, available
 * times and weekdays), each through a WellnessInfoCategoriesAdapter and each shown only when its
 * list has items. The binding is assigned in onCreateView, so setDetails must run only after the
 * view is created, or the lateinit access throws.
 */
package com.garsalio.balancebenefits.fragments.wellness

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.adapters.WellnessInfoCategoriesAdapter
import com.garsalio.balancebenefits.databinding.FragmentWellnessRequestInfoBinding
import com.garsalio.balancebenefits.models.WellnessRequestDetails

class WellnessRequestInfoFragment : Fragment() {

    /**
     * Set once per view creation in onCreateView and read by every later setDetails call.
     */
    private lateinit var binding: FragmentWellnessRequestInfoBinding

    companion object {
        private const val TAG = "BenefitsGridViewFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentWellnessRequestInfoBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    fun setDetails(details: WellnessRequestDetails) {

        // Request type
        val info = SpannableString(getString(R.string.virtual_concierge_type, details.type))
        // The span runs from 0 to the full length, so the whole formatted line is underlined,
        // including the type inserted into the string resource.
        info.setSpan(UnderlineSpan(), 0, info.length, 0)
        binding.requestType.text = info

        // Request date
        binding.requestDate.text = getString(
                R.string.virtual_concierge_detail_date, details.createdDate)

        // Categories
        binding.requestCategoriesTitle.letterSpacing = 0.25f
        // A null list and an empty list both hide the section: null goes to the run block and size
        // 0 goes to the else branch.
        details.categories?.let {
            if (it.size > 0) {
                binding.requestCategoriesView.visibility = View.VISIBLE
                // setDetails may run again on the same view; this check keeps a single divider
                // instead of adding one more on each call.
                if (binding.requestCategoriesList.itemDecorationCount == 0)
                    binding.requestCategoriesList.addItemDecoration(
                            DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                // The layout manager and adapter are replaced on every call, so the list always
                // shows the latest details.
                binding.requestCategoriesList.layoutManager = LinearLayoutManager(activity)
                val adapter = WellnessInfoCategoriesAdapter(it)
                binding.requestCategoriesList.adapter = adapter
            } else {
                binding.requestCategoriesView.visibility = View.GONE
            }
        } ?: run {
            binding.requestCategoriesView.visibility = View.GONE
        }

        // Available times
        details.availableTimes?.let {
            // Same rule as categories: the section is visible only for a non-null, non-empty list,
            // and it reuses the categories adapter.
            if (it.size > 0) {
                binding.requestAvailableTimesView.visibility = View.VISIBLE
                if (binding.requestAvailableTimesList.itemDecorationCount == 0)
                    binding.requestAvailableTimesList.addItemDecoration(
                            DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                binding.requestAvailableTimesList.layoutManager = LinearLayoutManager(activity)
                val adapter = WellnessInfoCategoriesAdapter(it)
                binding.requestAvailableTimesList.adapter = adapter
            } else {
                binding.requestAvailableTimesView.visibility = View.GONE
            }
        } ?: run {
            binding.requestAvailableTimesView.visibility = View.GONE
        }

        // Available weekdays
        details.availableWeekdays?.let {
            // Same visibility and single-divider rules as the two lists above.
            if (it.size > 0) {
                binding.requestAvailableWeekdaysView.visibility = View.VISIBLE
                if (binding.requestAvailableWeekdaysList.itemDecorationCount == 0)
                    binding.requestAvailableWeekdaysList.addItemDecoration(
                            DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                binding.requestAvailableWeekdaysList.layoutManager = LinearLayoutManager(activity)
                val adapter = WellnessInfoCategoriesAdapter(it)
                binding.requestAvailableWeekdaysList.adapter = adapter
            } else {
                binding.requestAvailableWeekdaysView.visibility = View.GONE
            }
        } ?: run {
            binding.requestAvailableWeekdaysView.visibility = View.GONE
        }

        // Phone number
        binding.requestPhoneTitle.letterSpacing = 0.25f
        // Shown as given, without formatting.
        binding.requestPhoneText.text = details.phoneNo
    }
}
