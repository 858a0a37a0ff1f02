/*
 * Binds a list of MainMenu entries to rows that show an icon, a caption and, for built-in entries,
 * an unread-count badge read from MyApplication.session. onBindViewHolder passes each entry to
 * ViewHolder.bind, which sets the colors, badge and listeners, and bind calls getBadgeNumber to
 * map the entry's type to a count. Taps go to Listener.onMenuClicked. A touch listener switches
 * the icon between its pressed and normal look through changeState and still passes the event on
 * to the view.
 */
package com.garsalio.balancebenefits.adapters.menu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.databinding.AdapterMenuBinding
import com.garsalio.balancebenefits.models.MainMenu

class MenuAdapter(val context: Context, private val menuList: List<MainMenu>, val listener: Listener) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    interface Listener {
        fun onMenuClicked(menu: MainMenu)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view

        val binding = AdapterMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val menu = menuList[position]

        holder.bind(menu)

    }

    /**
     * Returns 0 when the session, its tokenInfo or its nhInformation is null, even for types whose
     * count comes only from tokenInfo. The token counts are strings: a null or empty one gives 0,
     * "3" gives 3, and a non-numeric one makes toInt throw NumberFormatException. Types not listed
     * fall to 0.
     */
    private fun getBadgeNumber(menuOptionType: MainMenu.Type): Int {
        return MyApplication.session?.tokenInfo?.let { tokenInfo ->
            MyApplication.session?.nhInformation?.let { nhInformation ->
                when (menuOptionType) {
                    MainMenu.Type.BENEFIT_NOTIFICATIONS -> tokenInfo.unreadNotifications?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    MainMenu.Type.HEALTH_ADVOCACY -> tokenInfo.unreadResponses?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    MainMenu.Type.VIRTUAL_CONCIERGE -> tokenInfo.unreadVirtualConciergeResponses?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    MainMenu.Type.WELLNESS -> tokenInfo.unreadWellnessResponses?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    MainMenu.Type.CORPORATE_CALENDAR -> tokenInfo.unreadEventCounts?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    MainMenu.Type.COACHING_REQUEST -> nhInformation.coachingBadgeCount ?: 0
                    else -> 0
                }
            }
        } ?: 0
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return menuList.size
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class ViewHolder(private val binding: AdapterMenuBinding) : RecyclerView.ViewHolder(binding.container) {

        /**
         * Color for the stroke, icon tint and caption text of the current item; changeState reads
         * it to restore the normal look, so bind sets it before calling changeState.
         */
        var colorResId = android.R.color.black

        fun bind(menu: MainMenu) {

            colorResId = menu.color

            if (menu.isCustomMenu) {
                binding.menuOptionIconDrawee.setImageURI(menu.iconPath)
                // Custom entries load their icon from a path and never show a badge.
                binding.menuOptionBadge.visibility = View.GONE
            } else {
                binding.menuOptionIconDrawee.setImageResource(menu.type.iconDrawableResId)

                val badgeNumber = this@MenuAdapter.getBadgeNumber(menu.type)

                if (badgeNumber > 0) {
                    binding.menuOptionBadge.visibility = View.VISIBLE
                    binding.menuOptionBadge.text = badgeNumber.toString()
                    // The badge background must be a GradientDrawable; it is filled red each time
                    // a badge is shown.
                    val drawable = binding.menuOptionBadge.background as GradientDrawable?
                    drawable!!.setColor(Color.RED)
                } else {
                    binding.menuOptionBadge.visibility = View.GONE
                }
            }

            val drawable = binding.menuOptionIconLayout.background as GradientDrawable
            // Stroke width of 1 dp converted to pixels, for example 3 px on a screen with density
            // 3.0, truncated by toInt.
            drawable.setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt(), colorResId)

            binding.menuOptionIconDrawee.setColorFilter(colorResId)

            binding.menuOptionText.text = menu.getTranslatedCaption(context)
            binding.menuOptionText.setTextColor(colorResId)

            val caption = menu.caption

            // The line limit follows the untranslated caption: a caption containing a space may
            // wrap to two lines, and a single word stays on one.
            if (caption.contains(" ")) {
                binding.menuOptionText.maxLines = 2
            } else {
                binding.menuOptionText.maxLines = 1
            }

            binding.container.setOnClickListener {
                listener.onMenuClicked(menu)
            }

            // Starts each bound item in the unpressed look, whatever state the recycled holder was
            // left in.
            changeState(false)

            // Highlight the icon while the item is pressed
            binding.container.setOnTouchListener { v: View?, event ->

                when (event.action) {
                    // ACTION_DOWN highlights, and UP and CANCEL restore; other actions such as
                    // moves leave the state unchanged.
                    MotionEvent.ACTION_DOWN -> {
                        changeState(true)
                    }
                    MotionEvent.ACTION_CANCEL -> changeState(false)
                    MotionEvent.ACTION_UP -> changeState(false)
                }

                // Passes the event on to the view's own handling so the click listener above still
                // fires; when v is null the event is consumed.
                v?.onTouchEvent(event) ?: true

            }

        }

        /**
         * Pressed fills the background with colorResId and tints the icon white; unpressed makes
         * the background transparent and tints the icon colorResId, so the two colors swap roles.
         */
        private fun changeState(isPressed: Boolean) {

            var drawable = binding.menuOptionIconLayout.background as GradientDrawable

            drawable.setColor(if (isPressed) colorResId else context.resources.getColor(android.R.color.transparent))

            val color: Int = if (isPressed) {
                context.resources.getColor(android.R.color.white)
            } else {
                colorResId
            }

            binding.menuOptionIconDrawee.setColorFilter(color)

        }


    }
}
