/*
 * Shows the mindfulness training screen. On creation it inflates the layout, reports the screen to
 * the tracker, sets up the toolbar and button listeners, and then asks the API for the training
 * links. A successful reply stores each link that is present and enables its button. A failure
 * shows an error dialog, and a network error offers a retry that runs the request again. The
 * toolbar's info action opens a popup over a blur background, and the blur background's visibility
 * acts as the "popup open" flag that both the info action and the shared close listener depend on.
 */
package com.garsalio.balancebenefits.activities.mindfulness_training

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView

import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityMindfulnessTrainingBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.CustomMenuTemplateInfo
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.models.responses.GetMindfulnessTrainingUrlsResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.UIUtils

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class MindfulnessTrainingActivity : BaseAppCompatActivity() {

    protected lateinit var binding: ActivityMindfulnessTrainingBinding
    private var exploreUrl: String? = null
    private var joinUrl: String? = null
    /**
     * Defaults to the mindfulness section, so the toolbar colour and the tracking id are available
     * without anything assigning menuType.
     */
    private var type: MainMenu.Type? = MainMenu.Type.MINDFULNESS_TRAINING
    /**
     * Holds the popup from showInfoDialog until hidePopupClickListener or onDestroy dismisses it;
     * each call to showInfoDialog replaces it with a new window.
     */
    var mPopupWindow: PopupWindow? = null
    private var templateInfo: CustomMenuTemplateInfo? = null

    /**
     * Backed by the private type field; setToolbar and the tracking call in onCreate read it
     * through null-safe access.
     */
    override var menuType: MainMenu.Type?
        get() {
            return type
        }
        set(menuType) {
            this.type = menuType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMindfulnessTrainingBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Runs before the network request, so the screen is recorded whatever the request's
        // outcome; a null menuType passes a null id.
        GlobalTracker.getInstance().trackScreen(this, "MindfulnessTraining", menuType?.id)
        setToolbar()
        setInfo()
        requestMindfulnessTraining()

        binding.partnershipView.setOnClickListener { openUrl("http://www.partner.example") }
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.mindfulness_training)
        // Skipped when menuType is null, leaving the toolbar's background as the layout sets it.
        menuType?.let { binding.toolbar.setBackgroundColor(it.color) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Swaps the default up arrow for the menu icon, but pressing it still goes through
        // onSupportNavigateUp, which behaves as back.
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_mindfulness_training, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_mindfulness_training_info_dialog) {
            // A GONE blur background means no popup is open, so tapping the action while one is
            // showing opens nothing new; the item counts as handled either way.
            if (binding.blurBg.visibility == View.GONE) {
                showInfoDialog()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setTheme() {
        binding.accessAllButton.applyThemeBackgroundColor()
        binding.accessVideosNowButton.applyThemeBackgroundColor()
    }

    private fun setInfo() {

        // Opens joinUrl with whichever app handles ACTION_VIEW; joinUrl is only set by a
        // successful request that returned a join link.
        binding.accessAllButton.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(joinUrl)))
            } catch (e: Exception) {
            }
        }

        // Opens the video list screen directly; the stored exploreUrl is not passed along.
        binding.accessVideosNowButton.setOnClickListener {
            startActivity(Intent(this@MindfulnessTrainingActivity, MindfulnessTrainingVideosActivity::class.java))
        }
    }

    private fun requestMindfulnessTraining() {
        // Every callback path calls hideLoader first, so the loader is cleared whichever outcome
        // arrives.
        showLoader()

        ApiHandler.getInstance().getMindfulnessTrainingUrls(object : ApiHandler.APICallback<GetMindfulnessTrainingUrlsResponse> {
            override fun onSuccess(response: GetMindfulnessTrainingUrlsResponse) {
                hideLoader()
                // Each button is enabled only when its link is non-null; a missing link leaves
                // that button's enabled state unchanged.
                response.joinUrl?.let {
                    binding.accessAllButton.isEnabled = true
                    joinUrl = it
                }

                response.exploreUrl?.let {
                    binding.accessVideosNowButton.isEnabled = true
                    exploreUrl = it
                }

                // Asks the system to rebuild the options menu, which runs onCreateOptionsMenu
                // again.
                invalidateOptionsMenu()
            }

            override fun onFailure(errorCode: Int, errorDescription: String) {
                hideLoader()
                UIUtils.showInfoDialog(this@MindfulnessTrainingActivity, getString(R.string.error), getString(R.string.error_retrieving_data), getString(android.R.string.ok), null)
            }

            override fun onNetworkError() {
                hideLoader()
                // The dialog's button calls this method again, which shows the loader and starts a
                // fresh request.
                UIUtils.showNoNetworkDialog(this@MindfulnessTrainingActivity, DialogInterface.OnClickListener { dialogInterface: DialogInterface?, i: Int ->
                    requestMindfulnessTraining()
                })
            }
        })
    }


    private fun showInfoDialog() {

        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated without a parent because the popup window, not the activity layout, hosts this
        // view.
        val customView = layoutInflater.inflate(R.layout.template_popup, null)
        mPopupWindow = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Gives the popup a shadow so it stands above the blurred background.
        mPopupWindow!!.elevation = 5.0f
        val closeButton = customView.findViewById<View>(R.id.ib_close) as ImageButton

        closeButton.setOnClickListener(hidePopupClickListener)

        val title = getString(R.string.mindfulness_training_info_title)
        val text = getString(R.string.mindfulness_training_info_text)
        val tvTitle: TextView = customView.findViewById(R.id.template_popup_title)
        val tvText: TextView = customView.findViewById(R.id.template_popup_text)

        tvTitle.text = title
        tvText.text = text

        // The background shares the close button's listener, so tapping outside the popup closes
        // it too.
        binding.blurBg.setOnClickListener(hidePopupClickListener)
        // Made visible before the popup is shown; the popup is then placed at the top of
        // mainLayout's window with a 400-pixel vertical offset.
        binding.blurBg.visibility = View.VISIBLE

        // show the popup window
        mPopupWindow?.showAtLocation(binding.mainLayout, Gravity.TOP, 0, 400)
    }

    /**
     * Restores the closed state: hiding blurBg lets onOptionsItemSelected open the popup again,
     * and mPopupWindow keeps the dismissed window until the next showInfoDialog.
     */
    var hidePopupClickListener = View.OnClickListener {
        mPopupWindow?.dismiss()
        binding.blurBg.visibility = View.GONE
    }

    override fun onDestroy() {
        // Dismissed here so the popup is not left attached to a window that is being destroyed.
        mPopupWindow?.dismiss()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's home button act the same as the system back button.
        onBackPressed()
        return true
    }

    companion object {
        private const val TAG = "MindfulnessTrainingActivity"
    }
}
