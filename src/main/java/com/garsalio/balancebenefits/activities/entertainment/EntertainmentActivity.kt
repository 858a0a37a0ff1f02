/*
 * Shows an entertainment screen whose themed button opens the enter URL from the session's token
 * info in a browser. When the window is first attached and the session flag asks for it, it shows
 * an info popup, clears the flag and reports that to the server. The popup is a PopupWindow shown
 * over the blurBg view. mPopupWindow and blurBg's visibility are the shared state: the info menu
 * item only reopens the popup while blurBg is GONE, and back or up dismiss a showing popup before
 * leaving the screen.
 */
package com.garsalio.balancebenefits.activities.entertainment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityEntertainmentBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import org.json.JSONObject

class EntertainmentActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityEntertainmentBinding

    /**
     * Holds the most recent popup; each showInfoDialog call replaces it. It stays null until the
     * first popup, which onBackPressed checks before reading isShowing.
     */
    var mPopupWindow: PopupWindow? = null
    /**
     * One listener shared by the popup's close button and the blur background, so both dismiss the
     * same way.
     */
    var hidePopupClickListener: View.OnClickListener = View.OnClickListener { hidePopup() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEntertainmentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Set before tracking and setToolbar, since both read menuType.
        menuType = MainMenu.Type.ENTERTAINMENT
        GlobalTracker.getInstance().trackScreen(this, "Entertainment", menuType?.id)

        setToolbar()
        setFields()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        Log.d(TAG, "onAttachedToWindow")

        // A missing session or tokenInfo makes the safe call yield null, and the == true check
        // treats that as no popup.
        if (MyApplication.getSession()?.tokenInfo?.showEntertainmentPopup == true) {
            showInfoDialog()

            // The flag is cleared locally before the server call, so later attaches in this
            // session skip the popup whatever the call returns. The callbacks ignore every
            // outcome, and nothing retries.
            MyApplication.getSession()!!.tokenInfo!!.showEntertainmentPopup = false
            ApiHandler.getInstance().updateEntertainmentPopupStatus(object : ApiHandler.APICallback<JSONObject?> {
                override fun onSuccess(result: JSONObject?) {}

                override fun onFailure(errorCode: Int, errorDescription: String) {}

                override fun onNetworkError() {}

            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_entertainment_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_entertainment_info_dialog -> {
                // A visible blurBg means a popup is already up, so the menu item does nothing
                // rather than stacking a second one.
                if (binding.blurBg.visibility == View.GONE) showInfoDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.entertainment)

        // Local copy reads the menuType property once for the null check and the colour.
        val menuType = menuType
        menuType?.let { binding.toolbar.setBackgroundColor(it.color) }

        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // The home indicator shows a menu icon, but tapping it goes through onSupportNavigateUp,
        // which acts as back.
        actionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setFields() {
        applyThemeBackgroundColor(binding.entertainmentButton)
        binding.entertainmentButton.setOnClickListener { openWorkingAdvantageUrl() }
    }

    private fun showInfoDialog() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.entertainment_popup, null)

        mPopupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Set an elevation value for popup window
        mPopupWindow!!.elevation = 5.0f

        val closeButton = popupView.findViewById<ImageButton>(R.id.ib_close)
        closeButton.setOnClickListener {
            // Dismiss the popup window
            mPopupWindow?.dismiss()
            binding.blurBg.visibility = View.GONE
        }

        val step_1_text = popupView.findViewById<TextView>(R.id.step_1_text)
        // Fills the step text with the company id; the !! calls throw if the session or tokenInfo
        // is null when the popup opens.
        step_1_text.text = getString(R.string.entertainment_popup_step_1,
                MyApplication.getSession()!!.tokenInfo!!.entertainmentCompanyId)

        val step_1_view = popupView.findViewById<View>(R.id.step_1_view)
        // Tapping step one copies the company id to the clipboard as plain text, then confirms
        // with a short toast.
        step_1_view.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("entertainment_company_id",
                    MyApplication.getSession()!!.tokenInfo!!.entertainmentCompanyId)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this@EntertainmentActivity, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show()
        }

        val step_2_button = popupView.findViewById<View>(R.id.entertainment_popup_enter_button)
        step_2_button.setOnClickListener { openWorkingAdvantageUrl() }

        // Set a click listener for the popup window close button
        closeButton.setOnClickListener(hidePopupClickListener)

        // Looks up the same view id as step_2_button, this time as a Button, so it can take the
        // theme colour.
        val entertainmentPopupEnterButton = popupView.findViewById<Button>(R.id.entertainment_popup_enter_button)
        applyThemeBackgroundColor(entertainmentPopupEnterButton)

        // Tapping the dimmed background outside the popup also dismisses it.
        binding.blurBg.setOnClickListener(hidePopupClickListener)
        binding.blurBg.visibility = View.VISIBLE


        // Anchored to completeLayout's window, top-centred and 400 pixels down from the top edge.
        mPopupWindow!!.showAtLocation(binding.completeLayout, Gravity.TOP, 0, 400)
    }


        override fun onBackPressed() {
            // Back first closes a showing popup. Only when there is no popup, or it is already
            // dismissed, does it leave the screen.
            if (mPopupWindow != null) {
                if (mPopupWindow!!.isShowing) {
                    hidePopup()
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }

        private fun hidePopup() {
            // The !! relies on a popup having been created. The listeners and onBackPressed only
            // call this after showInfoDialog has run.
            mPopupWindow!!.dismiss()
            binding.blurBg.visibility = View.GONE
        }

        /**
         * A null URL or a missing browser throws here. The catch logs it and tells the user the
         * link could not be opened.
         */
        private fun openWorkingAdvantageUrl() {
            try {
                val tokeninfoUrl = MyApplication.getSession()?.tokenInfo?.entertainmentEnterUrl
                val uri = Uri.parse(tokeninfoUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                Log.e(TAG, "Unable to open entertainment link", e)
                Toast.makeText(this, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show()
            }
        }

        override fun onSupportNavigateUp(): Boolean {
            // Routing up through onBackPressed means the up arrow also closes an open popup before
            // leaving.
            onBackPressed()
            return true
        }

        companion object {
            private val TAG: String = "EntertainmentActivity"
        }

    override fun onDestroy() {
        // Dismisses any popup so its window is not left attached after the activity is destroyed.
        mPopupWindow?.dismiss()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPumpContextWrapper so ViewPump can intercept view
        // inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
