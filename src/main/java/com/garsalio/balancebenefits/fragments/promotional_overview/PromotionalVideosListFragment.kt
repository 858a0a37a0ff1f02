/*
 * Shows videos as a vertical list with dividers, or a placeholder when the list is empty. Views
 * and the adapter are built once in onCreateView, and the host then calls setVideos to switch
 * visibility and pass along any non-empty list. Item events go to the constructor's callback,
 * falling back to the host activity's callback.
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
import com.garsalio.balancebenefits.adapters.promotional_overview.PromotionalVideosAdapter
import com.garsalio.balancebenefits.databinding.FragmentPromotionalVideosListBinding
import com.garsalio.balancebenefits.models.Video

/**
 * If no callback is passed, the hosting activity must be a PromotionalOverviewActivity, or the
 * cast in initRecyclerView throws.
 */
class PromotionalVideosListFragment(var itemCallback: PromotionalOverviewActivity.ItemCallback? = null): Fragment() {
    companion object {
        private val TAG = "PromotionalDocumentsListFragment"
    }

    var adapter: PromotionalVideosAdapter? = null
    private lateinit var binding: FragmentPromotionalVideosListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromotionalVideosListBinding.inflate(LayoutInflater.from(context))

        initRecyclerView()

        return binding.root
    }

    /**
     * binding must already be inflated, so calling this before onCreateView throws. For an empty
     * list the adapter's old videos stay set behind the hidden list.
     */
    fun setVideos(videos: ArrayList<Video>) {
        if (videos.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyPlaceholderView.visibility = View.GONE

            adapter?.videos = videos
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyPlaceholderView.visibility = View.VISIBLE
        }
    }

    private fun initRecyclerView() {
        // A missing context leaves adapter null, and setVideos then skips assigning the videos.
        val context = context ?: return

        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            // The divider drawable is replaced only when the resource resolves.
            ContextCompat.getDrawable(context, R.drawable.horizontal_divider_french_gray)?.let { drawable ->
                setDrawable(drawable)
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // A page restored after a recreate has no callback of its own and reports to its screen's.
        adapter = PromotionalVideosAdapter(itemCallback ?: (activity as PromotionalOverviewActivity).itemCallback)
        binding.recyclerView.adapter = adapter
    }
}
