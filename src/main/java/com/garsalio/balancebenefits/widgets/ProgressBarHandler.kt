package com.garsalio.balancebenefits.widgets

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * An indeterminate progress bar laid over the activity's content. The overlay is clickable, so
 * the screen below takes no taps while it shows.
 */
class ProgressBarHandler(private val activity: Activity) {

    private val overlay: FrameLayout = FrameLayout(activity)
    private val progressBar: ProgressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)

    init {
        progressBar.isIndeterminate = true
        overlay.isClickable = true
        overlay.addView(progressBar, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER))
        overlay.visibility = View.GONE
    }

    fun show() {
        // Attached on first use, since the handler is created before setContentView.
        if (overlay.parent == null) {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            content.addView(overlay, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Kept above views added to the content after the first show.
        overlay.bringToFront()
        overlay.visibility = View.VISIBLE
    }

    fun hide() {
        overlay.visibility = View.GONE
    }
}
