/*
 * Shows attachments as a vertical list with dividers, or an empty-state placeholder when there are
 * none. onCreateView inflates the layout and builds the adapter once. After that, the host pushes
 * data through setDocuments, which switches visibility between the list and the placeholder. Taps
 * on items go to the callback given to the constructor, or to the host activity's callback when
 * none was given.
 */
package com.garsalio.balancebenefits.fragments.promotional_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.promotional_overview.PromotionalOverviewActivity
import com.garsalio.balancebenefits.adapters.promotional_overview.PromotionalDocumentsAdapter
import com.garsalio.balancebenefits.databinding.FragmentPromotionalDocumentsListBinding
import com.garsalio.balancebenefits.models.Attachment

/**
 * When itemCallback is null, the host must be a PromotionalOverviewActivity, because
 * initRecyclerView casts the activity to read its callback.
 */
class PromotionalDocumentsListFragment(var itemCallback: PromotionalOverviewActivity.ItemCallback? = null): Fragment() {
    companion object {
        private val TAG = "PromotionalDocumentsListFragment"
    }

    var adapter: PromotionalDocumentsAdapter? = null
    private lateinit var binding: FragmentPromotionalDocumentsListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromotionalDocumentsListBinding.inflate(LayoutInflater.from(context))

        initRecyclerView()

        return binding.root
    }

    /**
     * Call this only after onCreateView, because binding is lateinit and is read first. An empty
     * list only reveals the placeholder and leaves the adapter's earlier documents untouched.
     */
    fun setDocuments(documents: ArrayList<Attachment>) {
        if (documents.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyPlaceholderView.visibility = View.GONE

            adapter?.documents = documents
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyPlaceholderView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        // Without a context this stops before the adapter is built, so adapter stays null and
        // setDocuments then shows a visible but empty list.
        val context = context ?: return

        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            // If the drawable cannot be resolved, the divider keeps its default look.
            ContextCompat.getDrawable(context, R.drawable.horizontal_divider_french_gray)?.let { drawable ->
                setDrawable(drawable)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A page restored after a recreate has no callback of its own and reports to its screen's.
        adapter = PromotionalDocumentsAdapter(itemCallback ?: (activity as PromotionalOverviewActivity).itemCallback)
        binding.recyclerView.adapter = adapter
    }
}
