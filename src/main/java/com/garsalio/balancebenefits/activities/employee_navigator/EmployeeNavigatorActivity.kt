/*
 * Configures the shared SSO screen for the employee navigator and adds an info popup. The options
 * menu shows the info item only when popupDescriptionUrl is set. Tapping that item opens a
 * PopupWindow whose title is a fixed HTML string and whose body is popupDescriptionUrl rendered as
 * HTML. The blurBg view doubles as the open-popup flag: it is made visible when the popup shows
 * and hidden on each close path.
 */
package com.garsalio.balancebenefits.activities.employee_navigator

import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseSSOActivity
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.EmployeeNavigatorSSOUrlResponse

class EmployeeNavigatorActivity : BaseSSOActivity<EmployeeNavigatorSSOUrlResponse>() {
    override val showPartnershipTitle get() = false
    override var menuType: MainMenu.Type? = MainMenu.Type.EMPLOYEE_NAVIGATOR
    override var trackingScreen = "EmployeeNavigator"
    override var headerDrawableResId = R.drawable.employee_navigator_header
    override val partnershipDrawableResId: Int? = R.drawable.employee_navigator_logo
    override val partnershipWidthResId: Int? = R.dimen.employee_navigator_logo_width
    override var responseClass = EmployeeNavigatorSSOUrlResponse::class.java

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_employee_navigator, menu)
        // Item 0 must be the info item in menu_employee_navigator; while it is hidden,
        // showInfoDialog cannot be reached.
        menu.getItem(0).isVisible = popupDescriptionUrl != null // setting the info icon item visible
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_info_dialog) {
            // A visible blurBg means a popup is already up, so a second tap is consumed without
            // stacking another popup.
            if (this.binding.blurBg.visibility == GONE) {
                showInfoDialog()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showInfoDialog() {
        val mPopView = LayoutInflater.from(this).inflate(R.layout.template_popup, null)
        val mPopupWindow = PopupWindow(mPopView, WRAP_CONTENT, WRAP_CONTENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.elevation = 5.0f
        }
        val closeButton = mPopView.findViewById<ImageButton>(R.id.ib_close)
        closeButton.setOnClickListener {
            mPopupWindow.dismiss()
            this.binding.blurBg.visibility = GONE
        }
        val html = getString(R.string.registration_instructions)
        val title = mPopView.findViewById<TextView>(R.id.template_popup_title)
        // FROM_HTML_MODE_COMPACT needs API 24; older versions fall back to the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            title.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            title.text = Html.fromHtml(html)
        }
        val paragraph = mPopView.findViewById<TextView>(R.id.template_popup_text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paragraph.text = Html.fromHtml(popupDescriptionUrl, Html.FROM_HTML_MODE_COMPACT)
        } else {
            paragraph.text = Html.fromHtml(popupDescriptionUrl)
        }
        // Tapping the blur behind the popup closes it too; each close path must also hide blurBg,
        // or the check in onOptionsItemSelected would block any later opening.
        binding.blurBg.setOnClickListener {
            mPopupWindow.dismiss()
            this.binding.blurBg.visibility = GONE
        }
        binding.blurBg.visibility = VISIBLE
        // Placed at the top, offset 400 pixels down; mainLayout only supplies the window to attach
        // to.
        mPopupWindow.showAtLocation(binding.mainLayout, Gravity.TOP, 0, 400)
    }
}
