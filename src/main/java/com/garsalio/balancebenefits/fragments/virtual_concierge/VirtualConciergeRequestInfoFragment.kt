/*
 * Shows one concierge request's details: an underlined type line, the creation date, the title and
 * a vertical list of questions. onCreateView stores the view binding, and setDetails writes into
 * it, so setDetails may only run once the view has been created.
 */
package com.garsalio.balancebenefits.fragments.virtual_concierge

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
import com.garsalio.balancebenefits.adapters.VirtualConciergeInfoQuestionsAdapter
import com.garsalio.balancebenefits.databinding.FragmentVirtualConciergeRequestInfoBinding
import com.garsalio.balancebenefits.models.VirtualConciergeRequestDetails

class VirtualConciergeRequestInfoFragment : Fragment() {
    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVirtualConciergeRequestInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Uses an inflater from the fragment's context rather than the one passed in, and gives no
        // parent, so the root is returned unattached.
        binding = FragmentVirtualConciergeRequestInfoBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    /**
     * Method for configuring the fragment with the request details' data.
     * @param details A [VirtualConciergeRequestDetails] object holding the requests'
     * details data.
     */
    fun setDetails(details: VirtualConciergeRequestDetails) {
        // Request type
        val type = SpannableString(getString(R.string.virtual_concierge_type, details.type))
        // The span covers the whole string, from index 0 to its length, so the entire type line is
        // underlined.
        type.setSpan(UnderlineSpan(), 0, type.length, 0)
        binding.vcRequestType.text = type

        // Date
        var date = getString(R.string.virtual_concierge_detail_date, details.createdDate)
        binding.vcRequestDate.text = date

        // Title
        binding.vcRequestTitle.text = details.title

        // Questions
        if (binding.vcRequestQuestionsList.itemDecorationCount == 0)
            binding.vcRequestQuestionsList.addItemDecoration(DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL))

        // The layout manager and adapter are replaced on every call, so each call rebuilds the
        // list from the new details.questions.
        binding.vcRequestQuestionsList.layoutManager = LinearLayoutManager(activity)
        binding.vcRequestQuestionsList.setHasFixedSize(false)
        // With nested scrolling off, the list does not take scroll gestures for itself.
        binding.vcRequestQuestionsList.isNestedScrollingEnabled = false

        var adapter = VirtualConciergeInfoQuestionsAdapter(details.questions)
        binding.vcRequestQuestionsList.adapter = adapter
    }

    companion object {
        private val TAG = "BenefitsGridViewFragment"
    }
}
