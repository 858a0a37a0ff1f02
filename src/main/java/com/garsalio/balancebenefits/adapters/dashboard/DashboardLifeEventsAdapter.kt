/*
 * Shows life events in a RecyclerView, one row each with a title, an optional formatted date, and
 * edit and delete buttons tinted with the session theme color. setData replaces the list and
 * delegate and rebinds every row. onCreateViewHolder inflates a row and MyViewHolder caches its
 * views. onBindViewHolder fills those views and sends edit, delete and row taps to the delegate.
 * When the delegate is null, taps do nothing.
 */
package com.garsalio.balancebenefits.adapters.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.databinding.ViewDashboardLifeEventItemBinding
import com.garsalio.balancebenefits.extensions.overrideColor_Ext
import com.garsalio.balancebenefits.models.DashboardLifeEvent
import java.text.SimpleDateFormat

class DashboardLifeEventsAdapter : RecyclerView.Adapter<DashboardLifeEventsAdapter.MyViewHolder>() {

    var delegate: DashboardDelegate? = null

    private var lifeEvents: List<DashboardLifeEvent> = listOf()

    fun setData(lifeEvents: List<DashboardLifeEvent>, delegate: DashboardDelegate?) {
        this.delegate = delegate
        this.lifeEvents = lifeEvents

        // There is no diffing, so every row is rebound; without this call the list would keep
        // showing the old rows and count.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ViewDashboardLifeEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val lifeEvent = lifeEvents[position]
        holder.titleTextView.text = lifeEvent.title

        // The pattern uses the default locale and gives a three-letter month, a two-digit day and
        // a four-digit year. A null date makes the view INVISIBLE rather than GONE, so the row
        // keeps its layout space.
        lifeEvent.date?. let { date ->
            val dateFormatter = SimpleDateFormat("MMM dd, yyyy")
            holder.dateTextView.visibility = View.VISIBLE
            holder.dateTextView.text = dateFormatter.format(date)
        } ?: run {
            holder.dateTextView.visibility = View.INVISIBLE
        }

        // With no session or no theme color, the button backgrounds are left as they are.
        MyApplication.session?.colorTheme?.let { color ->
            holder.editView.background.overrideColor_Ext(color)
            holder.deleteView.background.overrideColor_Ext(color)
        }

        // Listeners are set again on every bind, so a recycled holder never fires for the event it
        // showed before. The position passed is the one at bind time.
        holder.editView.setOnClickListener {
            delegate?.onEditLifeEventTapped(lifeEvent, position)
        }

        holder.deleteView.setOnClickListener {
            delegate?.onDeleteLifeEventTapped(lifeEvent, position)
        }

        holder.containerView.setOnClickListener {
            delegate?.onLifeEventTapped(lifeEvent)
        }
    }

    override fun getItemCount(): Int = lifeEvents.size

    /**
     * Keeps direct references to the row's views so binding doesn't look them up each time; the
     * row root is binding.content.
     */
    class MyViewHolder (binding: ViewDashboardLifeEventItemBinding) : RecyclerView.ViewHolder(binding.content) {

        var containerView : View = binding.content
        var titleTextView : TextView = binding.titleTextview
        var dateTextView : TextView = binding.dateTextview
        var editView: ImageButton = binding.editButton
        var deleteView: ImageButton = binding.deleteButton
    }
}
