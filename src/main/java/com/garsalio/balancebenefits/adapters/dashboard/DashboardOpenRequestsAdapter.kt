/*
 * Shows one colored tile per open request whose menuId matches a menu in the session's token
 * menus. loadData builds menus in request order and skips any request with no matching menu.
 * onBindViewHolder then looks up the request for the menu at that position to set the icon,
 * border, caption and count in the menu's color. Tile taps go to the delegate. The row count
 * follows menus, not requests, so unmatched requests get no row.
 */
package com.garsalio.balancebenefits.adapters.dashboard

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.activities.dashboard.DashboardDelegate
import com.garsalio.balancebenefits.databinding.ViewDashboardOpenRequestItemBinding
import com.garsalio.balancebenefits.models.DashboardOpenRequest
import com.garsalio.balancebenefits.models.MainMenu
import com.facebook.drawee.view.SimpleDraweeView
import java.util.NoSuchElementException

class DashboardOpenRequestsAdapter : RecyclerView.Adapter<DashboardOpenRequestsAdapter.MyViewHolder>() {

    /**
     * Filled only by loadData. If two requests share a menuId, each adds a row, but both rows bind
     * to the first such request.
     */
    var menus: ArrayList<MainMenu> = arrayListOf()
    var allRequestsList: List<DashboardOpenRequest> = listOf()
    var delegate: DashboardDelegate? = null

    fun loadData(allRequestsList: List<DashboardOpenRequest>, delegate: DashboardDelegate?) {
        // Cleared first so that repeated loads don't pile up. If the session, tokenInfo or menus
        // is null, the list stays empty and no tiles show.
        menus = arrayListOf()
        this.allRequestsList = allRequestsList
        this.delegate = delegate

        MyApplication.session?.tokenInfo?.let {
            val allMenus = it.menus?.allMenus

            allMenus?.let { menusFromApi ->
                allRequestsList.forEach {
                    try {
                        // first throws when no menu matches, and the catch skips that request.
                        // Example: requests with menuIds 3 and 7 and menus holding only id 3 give
                        // menus = [menu 3] and an item count of 1.
                        menus.add(menusFromApi.first { menu -> menu.id == it.menuId})
                    }
                    catch (exception: NoSuchElementException) { }
                }
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ViewDashboardOpenRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val menu = this.menus[position]

        // Linear search for the first request with this menu's id. The return inside the inline
        // forEach leaves the whole method once that request is bound.
        allRequestsList.forEach { request ->
            if (request.menuId == menu.id) {
                val color = menu.color

                holder.iconImageView.setImageResource(menu.type.iconDrawableResId)
                holder.iconImageView.setColorFilter(color)

                val border = GradientDrawable()
                // A new 2-pixel border in the menu color replaces the background on each bind.
                border.setStroke(2, color)
                holder.contentView.background = border

                holder.titleTextView.text = menu.getTranslatedCaption(holder.titleTextView.context)
                holder.titleTextView.setTextColor(color)

                // A null count clears the text.
                holder.countTextView.text = request.count?.toString() ?: ""

                // The badge is always hidden in this adapter.
                holder.badgeTextView.visibility = View.GONE

                holder.contentView.setOnClickListener {
                    delegate?.onOpenRequestTapped(menu)
                }

                return
            }
        }

        // Reached only when no request has this menu's id. Because loadData adds only matching
        // menus, this needs menus or allRequestsList to be set apart from loadData.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    override fun getItemCount(): Int = menus.size

    /**
     * The holder's root is binding.container, while taps are wired on contentLayout.
     */
    class MyViewHolder (binding: ViewDashboardOpenRequestItemBinding) : RecyclerView.ViewHolder(binding.container) {

        var contentView : View = binding.contentLayout
        var iconImageView : SimpleDraweeView = binding.iconImageview
        var titleTextView : TextView = binding.titleTextview
        var countTextView : TextView = binding.countTextview
        var badgeTextView : TextView = binding.menuOptionBadge
    }
}
