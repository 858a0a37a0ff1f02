/*
 * Wraps a search text field in a LinearLayout whose trailing icon switches between search and
 * clear, and reports search submissions to a registered callback. Init inflates the binding, wires
 * an editor-action listener and a text watcher, sizes the container from a dimension resource, and
 * adds the root. The watcher and the clear listener feed each other: clearing empties the text, so
 * the watcher restores the search icon and detaches the clear handler.
 */
package com.garsalio.balancebenefits.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.databinding.LifeEventsSearchViewBinding

class LifeEventsSearchView : LinearLayout{

    private var binding: LifeEventsSearchViewBinding? = null
    private var callback: LifeEventsSearchCallback? = null
    /**
     * This is public and is read when the text changes, so replacing it only takes effect on the
     * next non-empty edit.
     */
    var closeClickListener = OnClickListener {
        binding?.edittext?.setText(null)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    fun setCallback(callback: LifeEventsSearchCallback?) {
        this.callback = callback
    }

    private fun init(context: Context?) {
        val inflater = LayoutInflater.from(context)
        binding = LifeEventsSearchViewBinding.inflate(inflater)

        // Returning true consumes every editor action, not only search. With no callback set, a
        // search press does nothing.
        binding?.edittext?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                callback?.onSearchTapped(v.text.toString())
            }
            true
        }

        binding?.edittext?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Example: typing "a" shows the close icon with the clear handler. Deleting back
                // to "" restores the search icon with no click handler.
                if (s.isNotEmpty()) {
                    binding?.imageView!!.setImageResource(R.drawable.corporate_calendar_legend_close_icon)
                    binding?.imageView!!.setOnClickListener(closeClickListener)
                } else {
                    binding?.imageView!!.setImageResource(R.drawable.dark_search_icon)
                    binding?.imageView!!.setOnClickListener(null)
                }
            }
        })

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT, resources
                .getDimension(R.dimen.life_events_search_view_height).toInt())
        binding?.container!!.layoutParams = params

        addView(binding!!.root)
    }

    interface LifeEventsSearchCallback {
        fun onSearchTapped(searchText: String)
    }
}
