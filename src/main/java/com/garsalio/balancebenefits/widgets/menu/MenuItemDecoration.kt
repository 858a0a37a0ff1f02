package com.garsalio.balancebenefits.widgets.menu

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of the menu grid: half the given dimension on every side of a cell, so two
 * neighbouring cells are a whole separator apart.
 */
class MenuItemDecoration(private val itemOffset: Int) : RecyclerView.ItemDecoration() {

    constructor(context: Context, @DimenRes itemOffsetId: Int) : this(context.resources.getDimensionPixelSize(itemOffsetId))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val half = itemOffset / 2
        outRect.set(half, half, half, half)
    }
}
