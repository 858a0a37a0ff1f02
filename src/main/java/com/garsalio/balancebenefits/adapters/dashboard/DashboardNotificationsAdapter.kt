/*
 * Lists dashboard notifications, one row each with the notification text and its date. updateData
 * swaps in a new list and rebinds all rows. A tap on a row is passed to the ItemCallback given to
 * the constructor.
 */
package com.garsalio.balancebenefits.adapters.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.databinding.AdapterDashboardNotificationBinding
import com.garsalio.balancebenefits.models.DashboardNotification
import java.text.SimpleDateFormat

class DashboardNotificationsAdapter(val callback: ItemCallback) : RecyclerView.Adapter<DashboardNotificationsAdapter.MyViewHolder>() {

    var notifications: List<DashboardNotification> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = AdapterDashboardNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    /**
     * The list is stored by reference and there is no diffing, so notifyDataSetChanged rebinds
     * every row.
     */
    fun updateData(notifications: List<DashboardNotification>) {
        this.notifications = notifications

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val notification = notifications[position]

        holder.titleTextView.text = notification.text

        // Gives a two-digit month and day and a four-digit year in the default locale; a new
        // formatter is made on each bind.
        val dateFomatter = SimpleDateFormat("MM/dd/yyyy")
        holder.dateTextView.text = dateFomatter.format(notification.date)

        // The item passed is always the non-null notification bound to this row, though the
        // callback accepts null.
        holder.containerView.setOnClickListener {
            callback.onItemSelected(notification)
        }
    }

    override fun getItemCount(): Int = notifications.size

    class MyViewHolder (binding: AdapterDashboardNotificationBinding) : RecyclerView.ViewHolder(binding.content) {

        var containerView : View = binding.content
        var titleTextView : TextView = binding.titleTextview
        var dateTextView : TextView = binding.dateTextview
    }

    interface ItemCallback {
        fun onItemSelected(notification: DashboardNotification?)
    }
}
