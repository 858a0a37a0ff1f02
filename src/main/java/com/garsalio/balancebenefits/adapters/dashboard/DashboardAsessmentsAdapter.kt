/*
 * Shows a list of assessments as tappable, theme-coloured tiles in a RecyclerView. Callers pass
 * the list and a DashboardDelegate together through loadData, which replaces both and redraws
 * every row. Each bind reads the session's theme colour for that row's icon, border and title,
 * then sends a tap on the tile to the delegate with that row's assessment.
 */
package com.garsalio.balancebenefits.adapters.dashboard

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.databinding.ViewDashboardAsessmentItemBinding
import com.garsalio.balancebenefits.models.Asessment

class DashboardAsessmentsAdapter : RecyclerView.Adapter<DashboardAsessmentsAdapter.MyViewHolder>() {

    /**
     * Replaced as a whole by loadData; never changed in place, so getItemCount and
     * onBindViewHolder always index the same list.
     */
    private var asessmentsList: List<Asessment> = listOf()
    var delegate: DashboardDelegate? = null

    class MyViewHolder(binding: ViewDashboardAsessmentItemBinding) :
        RecyclerView.ViewHolder(binding.container) {
        var contentView: View = binding.contentLayout
        var iconImageView: ImageView = binding.iconImageview
        var titleTextView: TextView = binding.titleTextview
    }

    /**
     * Redraws all rows, since any item may differ.
     */
    fun loadData(asessmentsList: List<Asessment>, delegate: DashboardDelegate?) {
        this.asessmentsList = asessmentsList
        this.delegate = delegate
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ViewDashboardAsessmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = asessmentsList[position]
        // With no session or no theme colour this block is skipped, and a recycled row keeps
        // whatever tint, border and text colour it had before.
        MyApplication.session?.colorTheme?.let {
            holder.iconImageView.setColorFilter(it)
            // A new drawable on each bind gives this row a 2-pixel border in the theme colour and
            // no fill.
            val drawable = GradientDrawable()
            drawable.setStroke(2, it)
            holder.contentView.background = drawable
            holder.titleTextView.setTextColor(it)
        }
        holder.titleTextView.text = item.title
        // The delegate is read when the tile is tapped, not when it is bound, so a later loadData
        // delegate takes effect on rows already shown.
        holder.contentView.setOnClickListener { this.delegate?.onAsessmentTapped(item) }
    }

    override fun getItemCount(): Int {
        return asessmentsList.count()
    }
}
