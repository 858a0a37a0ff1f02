/*
 * Shows the points-redemption web page in a full-screen WebView under a toolbar in the
 * wheel-of-prizes color. onCreate inflates the binding, styles the toolbar and then calls
 * loadWebView. loadWebView configures the WebView and loads a URL made from a string resource
 * followed by the session's mobile access token. The shared WebViewClient handles load errors by
 * offering a retry or showing an error dialog. After each page finishes, it records an analytics
 * screen chosen from the URL's last path segment. Up navigation behaves like back.
 */
package com.garsalio.balancebenefits.activities.wheelOfPrizes

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityRedeemPointsBinding
import com.garsalio.balancebenefits.models.MainMenu
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.NetworkUtils
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class WheelOfPrizesRedeemPointsActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityRedeemPointsBinding
    private lateinit var TAG: String

    override fun onCreate(savedInstanceState: Bundle?) {
        TAG = WheelOfPrizesRedeemPointsActivity::class.java.simpleName
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setToolbar and loadWebView run, because both use its
        // views.
        binding = ActivityRedeemPointsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setToolbar()
        loadWebView()
    }

    private fun setToolbar() {
        binding.toolbar.title = getString(R.string.redeem_points)
        binding.toolbar.setBackgroundColor(MainMenu.Type.WHEEL_OF_PRIZES.color)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
        // The toolbar is styled first and then installed, so supportActionBar exists by the time
        // the display flags below are set.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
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
        // If the session, its tokenInfo or the token is null, Kotlin string concatenation appends
        // the literal text null to the URL.
        binding.container.loadUrl(getString(R.string.redeem_points_url) + MyApplication.session?.tokenInfo?.mobileAccessToken)
        // A value of -1 is MATCH_PARENT for both width and height.
        binding.container.layoutParams = RelativeLayout.LayoutParams(-1, -1)
    }

    /**
     * This property initializer runs when the activity is constructed, before onCreate, so the
     * client is ready when loadWebView assigns it.
     */
    private var webViewClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Android also calls this overload when a sub-resource fails, not only the main page,
            // so one load can raise more than one dialog.
            if (!NetworkUtils.isNetworkAvailable(this@WheelOfPrizesRedeemPointsActivity)) {
                // Retry loading once the user confirms the no-network dialog
                UIUtils.showNoNetworkDialog(this@WheelOfPrizesRedeemPointsActivity) { dialog, which ->
                    loadWebView()
                }
            } else {
                // When the network is reachable, the failure is shown as a redemption error dialog
                // with no click callback, and no retry is offered.
                UIUtils.showInfoDialog(
                    this@WheelOfPrizesRedeemPointsActivity,
                    getString(R.string.error),
                    getString(R.string.error_redeem_points),
                    getString(android.R.string.ok),
                    null
                )
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // lastPathSegment ignores the query string: for example, a path ending in
            // /thankyou?id=5 gives thankyou. A URL with no path gives null, and then nothing is
            // tracked.
            val lastSegment = Uri.parse(url).lastPathSegment
            lastSegment?.let {
                // compareTo returns 0 only for an exact, case-sensitive match. redeempoint,
                // thankyou and failure each map to one screen name, and every other segment
                // records nothing.
                when (it.compareTo("redeempoint")) {
                    0 -> GlobalTracker.getInstance().trackScreen(
                        this@WheelOfPrizesRedeemPointsActivity,
                        "WheelOfPrizesRedeem",
                        menuType?.id
                    )
                    else -> if (it.compareTo("thankyou") == 0) GlobalTracker.getInstance()
                        .trackScreen(
                            this@WheelOfPrizesRedeemPointsActivity,
                            "WheelOfPrizesCongratulations",
                            menuType?.id
                        ) else if (it.compareTo("failure") == 0) GlobalTracker.getInstance()
                        .trackScreen(
                            this@WheelOfPrizesRedeemPointsActivity,
                            "WheelOfPrizesFailure",
                            menuType?.id
                        )
                }
            }
        }
    }

    /**
     * Wraps the base context so ViewPump can intercept view inflation for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }


    /**
     * Returning true marks up navigation as handled after the activity has been sent back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
