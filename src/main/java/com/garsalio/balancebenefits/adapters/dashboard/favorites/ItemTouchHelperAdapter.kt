/*
 * Lets a drag helper report row moves and dismissals to an adapter by position.
 */
package com.garsalio.balancebenefits.adapters.dashboard.favorites

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int):Boolean
    fun onItemDismiss(position: Int)
}
