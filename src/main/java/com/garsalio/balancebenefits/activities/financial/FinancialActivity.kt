/*
 * Shows the financial screen. onCreate inflates the layout through view binding, marks the screen
 * as the FINANCIAL menu for tracking and toolbar colour, then styles the toolbar and wires two
 * buttons. Both click handlers read the current session's token info when tapped, so what a button
 * does follows the session at that moment, not as it was when the screen opened.
 */
package com.garsalio.balancebenefits.activities.financial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.activities.virtual_concierge.CreateVirtualConciergeRequestActivity
import com.garsalio.balancebenefits.databinding.ActivityFinancialBinding
import com.garsalio.balancebenefits.extensions.applyThemeBackgroundColor
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class FinancialActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityFinancialBinding
    companion object {
        private const val TAG: String = "FinancialActivity"
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinancialBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Set before tracking, which sends its id, and before setToolbar, which reads it for the
        // toolbar colour.
        menuType = MainMenu.Type.FINANCIAL
        GlobalTracker.getInstance().trackScreen(this, "Financial", menuType?.id)
        setToolbar()
        setButtons()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.financial)
        menuType?.let { binding.toolbar.setBackgroundColor(it.color) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun setButtons() {
        binding.requestsButton.letterSpacing = 0.25f
        binding.toolsButton.letterSpacing = 0.25f
        // Label rule: PA service availability wins over the toll-free number; if neither is
        // present, the button keeps the label from the layout.
        if (MyApplication.getSession()?.tokenInfo?.isPAServiceAvailable == true)
            binding.requestsButton.text = resources.getString(R.string.financial_requests).toUpperCase()
        else if (MyApplication.getSession()?.tokenInfo?.tollFreePhoneNumber != null)
            binding.requestsButton.text = resources.getString(R.string.financial_assistance, MyApplication.getSession()!!.tokenInfo!!.tollFreePhoneNumber).toUpperCase()

        binding.requestsButton.applyThemeBackgroundColor()
        binding.toolsButton.applyThemeBackgroundColor()

        // Repeats the label's checks in the same order, so the action matches the label; with
        // neither value set, a tap does nothing.
        binding.requestsButton.setOnClickListener {
            if (MyApplication.getSession()?.tokenInfo?.isPAServiceAvailable == true) {
                val i = Intent(this, CreateVirtualConciergeRequestActivity::class.java)
                i.putExtra("extra_souce", CreateVirtualConciergeRequestActivity.Source.financial)
                startActivity(i)
            } else if (MyApplication.getSession()?.tokenInfo?.tollFreePhoneNumber != null) {
                call(MyApplication.getSession()!!.tokenInfo!!.tollFreePhoneNumber)
            }
        }

        binding.toolsButton.setOnClickListener {
            try {
                // Any failure here is caught and the tap does nothing, such as a null session or
                // token info from the !! operators, or no app to open the URL.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.getSession()!!.tokenInfo!!.financialToolUrl))
                startActivity(browserIntent)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The up arrow, drawn with the menu icon, behaves as back and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
