/*
 * Shows a list of `Video` entries as RecyclerView rows labelled with duration and title, and
 * passes taps to the overview activity's callback. The list is replaced as a whole through
 * `videos`, which refreshes every row; holders are created from the row layout and filled by
 * position.
 */
package com.garsalio.balancebenefits.adapters.promotional_overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.activities.promotional_overview.PromotionalOverviewActivity
import com.garsalio.balancebenefits.databinding.AdapterPromotionalVideosBinding
import com.garsalio.balancebenefits.models.Video

class PromotionalVideosAdapter(private val callback: PromotionalOverviewActivity.ItemCallback) :
    RecyclerView.Adapter<PromotionalVideosAdapter.MyViewHolder>() {

    var videos: ArrayList<Video> = arrayListOf()
        set(value) {
            field = value
            // Only assigning a new list notifies the view; changing the current list in place
            // redraws nothing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromotionalVideosAdapter.MyViewHolder {
        val binding = AdapterPromotionalVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(val binding: AdapterPromotionalVideosBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PromotionalVideosAdapter.MyViewHolder, position: Int) {
        val video = videos[position]
        /**
         * The duration and title are joined with a bar, so duration "3:20" and title "Intro" give
         * "3:20 | Intro".
         */
        holder.binding.title.text = "${video.duration} | ${video.title}"
        holder.binding.root.setOnClickListener {
            // Every bind installs a new listener holding this position's video, so a recycled row
            // reports the video it now shows.
            callback.onVideoClicked(video)
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so row 0 has id 0 whichever video it holds.
        return position.toLong()
    }
}
