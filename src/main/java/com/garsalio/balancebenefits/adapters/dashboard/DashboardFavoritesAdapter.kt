/*
 * Shows favourite menu entries as icon-and-caption tiles, each drawn in the entry's own colour,
 * and sends a tap on a tile to a DashboardDelegate. loadData replaces the entries and delegate
 * together and redraws every tile. On bind, the icon comes from a URI for custom menus or from a
 * bundled drawable for built-in ones. The icon frame's existing background is recoloured, not
 * replaced, and the caption shown is the translated one.
 */
package com.garsalio.balancebenefits.adapters.dashboard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.databinding.ViewDashboardFavoriteItemBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.facebook.drawee.view.SimpleDraweeView

class DashboardFavoritesAdapter : RecyclerView.Adapter<DashboardFavoritesAdapter.MyViewHolder>() {

    private var menus: List<MainMenu> = listOf()
    var delegate: DashboardDelegate? = null

    class MyViewHolder(binding: ViewDashboardFavoriteItemBinding) :
        RecyclerView.ViewHolder(binding.container) {
        var contentView: View = binding.container
        var iconLayout: View = binding.menuOptionIconLayout
        var iconImageView: SimpleDraweeView = binding.menuOptionIconDrawee
        var titleTextView: TextView = binding.menuOptionText
        var badgeTextView: TextView = binding.menuOptionBadge
    }

    fun loadData(menus: List<MainMenu>, delegate: DashboardDelegate?) {
        this.menus = menus
        this.delegate = delegate
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = ViewDashboardFavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = menus[position]

        val themeColor = item.color
        // Custom menus load their icon from iconPath through the Fresco drawee view. Other menus
        // use the drawable resource tied to their type.
        if (item.isCustomMenu) {
            holder.iconImageView.setImageURI(item.iconPath)
        } else {
            holder.iconImageView.setImageResource(item.type.iconDrawableResId)
        }
        // This changes the layout's current background in place. It must be a GradientDrawable, or
        // the cast throws ClassCastException.
        var drawable = holder.iconLayout.background as GradientDrawable
        // Clearing the fill leaves only a 1-pixel ring in the entry's colour around the icon.
        drawable.setColor(Color.TRANSPARENT)
        drawable.setStroke(1, themeColor)
        holder.iconImageView.setColorFilter(item.color)
        holder.titleTextView.text = item.getTranslatedCaption(holder.titleTextView.context)
        holder.titleTextView.setTextColor(themeColor)

        // The line limit is set from the untranslated caption, not the displayed text. For
        // example, a caption "My Plan" allows 2 lines and "Benefits" allows 1, whatever the
        // translation looks like.
        val titleText = item.caption
        if (titleText.contains(" ")) {
            holder.titleTextView.maxLines = 2
        } else {
            holder.titleTextView.maxLines = 1
        }

        // The badge is hidden on every bind, so a recycled tile never shows one.
        holder.badgeTextView.setVisibility(View.GONE)
        holder.contentView.setOnClickListener { this.delegate?.onFavoriteMenuTapped(item) }
    }

    override fun getItemCount(): Int {
        return menus.count()
    }
}
