/*
 * Reserves a gap under each row whose layout position is before the final item, and paints a
 * horizontal line into that gap. getItemOffsets reserves the space and onDraw fills it, so both
 * depend on the same stroke width and the same last-position test; changing one without the other
 * leaves either an empty gap or a line drawn over the next row.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given colour and height (in dp) under every row of a vertical list but
 * the last.
 */
class SeparatorDecoration(context: Context, color: Int, heightDp: Float) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        paint.color = color
        paint.style = Paint.Style.FILL
        // applyDimension turns dp into pixels for this display: 1 dp at a density of 2 gives a
        // 2-pixel stroke.
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.resources.displayMetrics)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        if (position < state.itemCount - 1) {
            // The gap is the stroke width rounded up, so a 1.5-pixel line gets a 2-pixel gap and
            // stays clear of the next row.
            outRect.set(0, 0, 0, Math.ceil(paint.strokeWidth.toDouble()).toInt())
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // drawLine centres the stroke on y, so moving y down by half the width puts the line's top
        // edge at the row's bottom; adding translationY makes the line follow a row while it is
        // moved by an animation.
        val offset = paint.strokeWidth / 2
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (position < state.itemCount - 1) {
                val y = view.bottom + offset + view.translationY
                c.drawLine(view.left.toFloat(), y, view.right.toFloat(), y, paint)
            }
        }
    }
}
