/*
 * Hosts the main wheel-of-prizes web page in a full-screen WebView. onCreate sets menuType, which
 * drives the toolbar color and the analytics id, then builds the toolbar and loads the page. The
 * page URL is a string resource followed by the session's mobile access token. A toolbar menu item
 * opens WheelOfPrizesRedeemPointsActivity. The WebViewClient either retries after a no-network
 * dialog or shows an error dialog. After each page finishes, it tracks a screen name chosen from
 * the last path segment.
 */
package com.garsalio.balancebenefits.activities.wheelOfPrizes

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityWheelOfPrizesBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.NetworkUtils
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class WheelofPrizesActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityWheelOfPrizesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWheelOfPrizesBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // This must be set before setToolbar, which colors the toolbar from menuType, and before
        // any page finishes, since tracking sends menuType's id.
        menuType = MainMenu.Type.WHEEL_OF_PRIZES
        setToolbar()
        loadWebView()
    }

    /**
     * Returning true makes the inflated menu visible in the action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_wheel_of_prizes, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Starts the redeem activity without finishing this one, so going back from redeem
            // returns here.
            R.id.action_redeem_points -> {
                startActivity(
                    Intent(
                        this@WheelofPrizesActivity,
                        WheelOfPrizesRedeemPointsActivity::class.java
                    )
                )
                // This return exits onOptionsItemSelected directly with true, so the item counts
                // as handled.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.wheel_of_prizes_title)
        // If menuType is null, the toolbar keeps its default background.
        menuType?.let { binding.toolbar.setBackgroundColor(it.color) }
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Replaces the up arrow with a menu icon, but tapping it still goes through
        // onSupportNavigateUp and so acts as back.
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.nav_bar_menu_icon))
    }

    private fun loadWebView() {
        binding.container.webViewClient = webViewClient
        binding.container.isClickable = true
        binding.container.settings.builtInZoomControls = true
        binding.container.settings.displayZoomControls = false
        binding.container.settings.javaScriptEnabled = true
        binding.container.settings.loadsImagesAutomatically = true
        binding.container.settings.allowContentAccess = true
        binding.container.settings.domStorageEnabled = true
        binding.container.settings.displayZoomControls = true
        // A null session, tokenInfo or token makes Kotlin append the literal text null to the URL.
        binding.container.loadUrl(getString(R.string.wheel_of_prizes_url) + MyApplication.session?.tokenInfo?.mobileAccessToken)
        // A value of -1 is MATCH_PARENT, so the WebView fills its RelativeLayout parent.
        binding.container.layoutParams = RelativeLayout.LayoutParams(-1, -1)
    }

    /**
     * This initializer runs at construction, before onCreate, so loadWebView always finds a client
     * to assign.
     */
    private var webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Android calls this overload for failed sub-resources as well as the main page, so a
            // single load can show several dialogs.
            if (!NetworkUtils.isNetworkAvailable(this@WheelofPrizesActivity)) {
                // Retry loading once the user confirms the no-network dialog
                UIUtils.showNoNetworkDialog(this@WheelofPrizesActivity,
                    DialogInterface.OnClickListener { dialog, which ->
                        loadWebView()
                    })
            } else {
                // When connectivity exists, the error is reported as a wheel-of-prizes failure
                // with no click callback, and no retry is offered.
                UIUtils.showInfoDialog(
                    this@WheelofPrizesActivity,
                    getString(R.string.error),
                    getString(R.string.error_wheel_prizes),
                    getString(android.R.string.ok),
                    null
                )
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // The query string is dropped: for example, a path ending in /spinwheel?x=1 yields
            // spinwheel. A URL with no path yields null and skips tracking.
            val lastSegment = Uri.parse(url).lastPathSegment
            lastSegment?.let {
                // Only an exact, case-sensitive match counts. mobilewheelofprizes is tracked as
                // WheelOfPrizesSurvey and spinwheel as WheelOfPrizes. Any other segment is not
                // tracked.
                when (it.compareTo("mobilewheelofprizes")) {
                    0 -> GlobalTracker.getInstance().trackScreen(
                        this@WheelofPrizesActivity,
                        "WheelOfPrizesSurvey",
                        menuType?.id
                    )
                    else -> if (it.compareTo("spinwheel") == 0) GlobalTracker.getInstance()
                        .trackScreen(
                            this@WheelofPrizesActivity,
                            "WheelOfPrizes",
                            menuType?.id
                        )
                }
            }
        }
    }

    /**
     * Wrapping the context lets ViewPump intercept view inflation for this screen.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Up navigation is routed to back handling, and returning true reports it as consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
