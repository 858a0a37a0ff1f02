/*
 * Lists videos in a RecyclerView, each row labelled with its duration and title, and reports taps
 * through ItemCallback. The list starts empty. setVideos swaps in the caller's list reference and
 * refreshes every row.
 */
package com.garsalio.balancebenefits.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.databinding.AdapterPromotionalVideosBinding
import com.garsalio.balancebenefits.models.Video

class GenericVideosAdapter(private val callback: ItemCallback) : RecyclerView.Adapter<GenericVideosAdapter.MyViewHolder>() {
    private var videos: ArrayList<Video> = ArrayList()

    fun setVideos(videos: ArrayList<Video>) {
        this.videos = videos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterPromotionalVideosBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val video = videos[position]
        // Joins the two fields with a bar, e.g. duration "3:45" and title "Intro" give "3:45 |
        // Intro".
        holder.binding.title.text = "${video.duration} | ${video.title}"

        // The click handler captures this bind's video, so a recycled row reports its current
        // item.
        holder.binding.root.setOnClickListener {
            callback.onVideoClicked(video)
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    /**
     * Ids follow positions, so a row's id is its index in the current list rather than something
     * tied to the video.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class MyViewHolder(val binding: AdapterPromotionalVideosBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemCallback {
        fun onVideoClicked(video: Video)
    }
}
