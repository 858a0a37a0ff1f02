/*
 * Shows dashboard menu entries in one of two modes fixed at construction: favorite rows with
 * remove and drag handles, or other rows with an add button. Taps and drag starts go straight to
 * the activity passed in, which decides how the lists change and can hand new ones back through
 * setData. Drag reordering arrives through onItemMove, which swaps entries in the stored list, so
 * that list, not a copy, holds the new order.
 */
package com.garsalio.balancebenefits.adapters.dashboard.favorites

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsalio.balancebenefits.activities.dashboard.favorites.DashboardEditFavoritesActivity
import com.garsalio.balancebenefits.databinding.AdapterDashboardEditFavoritesBinding
import com.garsalio.balancebenefits.models.MainMenu

import java.util.ArrayList
import java.util.Collections

class DashboardEditFavoritesAdapter(
    var menus:ArrayList<MainMenu>,
    val isFavorite:Boolean,
    val actionsListener:DashboardEditFavoritesActivity):RecyclerView.Adapter<DashboardEditFavoritesAdapter.MyViewHolder>(),ItemTouchHelperAdapter {
    /**
     * Keeps the caller's list itself, so later swaps in onItemMove reorder that same list; the
     * full refresh rebinds every row.
     */
    fun setData(menus:ArrayList<MainMenu>){
        this.menus=menus
        this.notifyDataSetChanged()
    }
    class MyViewHolder(binding: AdapterDashboardEditFavoritesBinding):RecyclerView.ViewHolder(binding.container){
        var titleTextView=binding.titleTextview
        var addImageView=binding.addImageview
        var removeImageView=binding.removeImageview
        var reorderImageView=binding.reorderImageview
    }
    interface ActionsListener{
        fun onAddToFavorites(menu: MainMenu)
        fun onRemoveFromFavorites(menu: MainMenu)
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            AdapterDashboardEditFavoritesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Both branches set all three icon visibilities and fresh listeners because holders are
     * recycled; otherwise a row could keep icons or a click target from an earlier menu.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val group=this.menus.get(position)
        holder.titleTextView.text=group.getTranslatedCaption(holder.itemView.context)
        if(this.isFavorite)
        {
            holder.addImageView.visibility=View.INVISIBLE
            holder.removeImageView.visibility=View.VISIBLE
            holder.reorderImageView.visibility=View.VISIBLE
            holder.removeImageView.setOnClickListener{
                actionsListener.onRemoveFromFavorites(group)
            }
            // Dragging starts as soon as the reorder handle is touched
            holder.reorderImageView.setOnTouchListener { v, event ->
                if(event.actionMasked== MotionEvent.ACTION_DOWN)
                {
                    actionsListener.onStartDrag(holder)
                }
                // Returning false leaves the touch unconsumed, so the view still receives it after
                // the drag has been requested.
                false
            }
        }
        else
        {

            holder.addImageView.visibility=View.VISIBLE
            holder.removeImageView.visibility=View.INVISIBLE
            holder.reorderImageView.visibility=View.INVISIBLE
            holder.addImageView.setOnClickListener{
                actionsListener.onAddToFavorites(group)
            }

        }

    }

    override fun getItemCount(): Int {
      return this.menus.size
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swapping two entries matches a move when the positions are neighbours: moving 0 to 1 in
        // [A, B, C] gives [B, A, C].
        Collections.swap(this.menus,fromPosition,toPosition)
        notifyItemMoved(fromPosition,toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
        TODO("Not yet implemented")
    }
}
