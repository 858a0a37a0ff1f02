/*
 * Shows a chat web page in a WebView that is kept in the app-wide session, so the same page can
 * come back when the screen is opened again. onCreate reads the chat type from the intent, picks
 * the matching URL from the session's token info, and loadWebView reuses or creates the WebView,
 * reloads it when the stored type differs, attaches it to the container and stores it back with
 * the type. The WebViewClient shows a loader while pages load and offers a retry on errors when
 * the network is down. It lets only links on the configured host load inside the view, and writes
 * each followed URL back into the token info for that chat type. onDestroy detaches the shared
 * view from this screen's container.
 */
package com.garsalio.balancebenefits.activities.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.garsalio.balancebenefits.MyApplication
import com.garsalio.balancebenefits.R
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity
import com.garsalio.balancebenefits.databinding.ActivityLiveChatBinding
import com.garsalio.balancebenefits.utils.NetworkUtils
import com.garsalio.balancebenefits.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

class LiveChatWebViewActivity : BaseAppCompatActivity() {

    companion object {
        const val EXTRA_COLOR_RES_ID = "extra_color_res_id"
        const val EXTRA_TYPE = "extra_type"

        private val TAG = "LiveChatWebViewActivity"
    }

    enum class ChatType {
        liveChat,
        counseling
    }

    private lateinit var binding: ActivityLiveChatBinding

    private var type: ChatType? = null
    private var webViewUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            ActivityLiveChatBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The color extra falls back to 0 when the intent does not carry it.
        setToolbar(intent.getIntExtra(EXTRA_COLOR_RES_ID, 0))

        // The type falls back to liveChat when there are no extras, when the key is missing, or
        // when the stored value is null.
        type = intent.extras?.let {
            if(it.containsKey(EXTRA_TYPE)) {
                it.getSerializable(EXTRA_TYPE) as ChatType?
            } else null
        } ?: ChatType.liveChat
        // With no session or token info, webViewUrl stays null and loadWebView goes to the error
        // dialog branch.
        MyApplication.session?.tokenInfo?.let {
            when(type) {
                ChatType.liveChat -> webViewUrl = it.liveChatUrl
                ChatType.counseling -> webViewUrl = it.counselingChatUrl
                else -> {}
            }
        }



        loadWebView()
    }

    private fun setToolbar(colorResId: Int) {

        binding.toolbar.title = getString(R.string.live_chat)
        binding.toolbar.setBackgroundColor(colorResId)
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    // load web view

    private fun loadWebView() {
        // TextUtils.isEmpty is true for both null and "", so either one leads to the error dialog.
        if (!TextUtils.isEmpty(webViewUrl)) {

            val session = MyApplication.session
            var webView =session?.liveChatWebView
            val webViewType =session?.liveChatType

            // A WebView is created and loaded only when the session holds none; a stored one keeps
            // its current page. Either one reports to this screen's client.
            if (webView == null) {

                webView = WebView(this)
                webView.isClickable = true
                webView.settings.builtInZoomControls = true
                webView.settings.displayZoomControls = false
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(webViewUrl!!)
            }
            webView.webViewClient = webViewClient

            // A view stored for another type is reset to this type's page; for example, a
            // counseling view opened as liveChat has its cache cleared and loads the liveChat URL.
            if (type != webViewType) {

                webView.clearCache(true)
                webView.loadUrl(webViewUrl!!)
            }

            webView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            // The view is added only to an empty container, so the same WebView is never added to
            // this screen twice.
            if(binding.container.childCount == 0) {
                binding.container.addView(webView)
            }

            // Saving the view together with its type lets the next open decide at the type check
            // whether to reload it.
            session?.liveChatWebView=webView
            session?.liveChatType=type
            MyApplication.session = session
        }
        else {
            // Pressing OK calls loadWebView again with the same webViewUrl.
            UIUtils.showInfoDialog(
                this,
                getString(R.string.error),
                getString(R.string.error_live_chat),
                getString(android.R.string.ok)
            ) { _, _ -> loadWebView() }
        }
    }

    /**
     * One client instance is set on the WebView in loadWebView, whether that view is new or was
     * taken from the session.
     */
    var webViewClient: WebViewClient = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {

            // Hiding the loader here keeps it from staying on screen after a load that fails.
            hideLoader()

            // When the network is down, the dialog's button retries loadWebView; for any other
            // error the dialog only closes.
            if (!NetworkUtils.isNetworkAvailable(this@LiveChatWebViewActivity)) {

                UIUtils.showNoNetworkDialog(this@LiveChatWebViewActivity) { _, _ -> loadWebView() }
            }
            else {

                UIUtils.showInfoDialog(
                    this@LiveChatWebViewActivity,
                    getString(R.string.error),
                    getString(R.string.error_live_chat),
                    getString(android.R.string.ok),
                    null
                )
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

            showLoader()
        }

        override fun onPageFinished(view: WebView, url: String) {

            hideLoader()
        }

        // Returning false lets the WebView load the link itself, and returning true blocks it. A
        // link passes when it has a non-null scheme, the configured URL's scheme is http or https,
        // and both hosts match ignoring case. For example, with chat.example.com configured, a
        // link to chat.example.com/room loads and is saved, while a link to another host does
        // nothing.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            val originalUri = Uri.parse(webViewUrl)
            val uri = Uri.parse(url)

            val allowedScheme = arrayListOf("http", "https")
            val isAllowedScheme = if (uri.scheme != null)
                allowedScheme.contains(originalUri.scheme!!.toLowerCase())
            else false

            val isAllowedHost = if (uri.host != null)
                uri.host!!.toLowerCase()?.compareTo(originalUri.host!!.toLowerCase()) == 0
            else false

            if (isAllowedHost && isAllowedScheme) {

                val session =  MyApplication.session
                val tokenInfo = session?.tokenInfo
                // The followed URL replaces the stored URL for the current type, and the token
                // info is assigned back to the session.
                when (type) {
                    ChatType.liveChat -> {
                        tokenInfo?.liveChatUrl=url
                        session?.tokenInfo=tokenInfo
                        MyApplication.session=session
                    }
                    ChatType.counseling -> {
                        tokenInfo?.setCounselingLiveChatUrl(url)
                        session?.tokenInfo=tokenInfo
                        MyApplication.session=session
                    }
                    else -> {}
                }

                return false
            } else {

                return true
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {

        // Wrapping the base context with ViewPump lets its interceptors act on views inflated by
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onSupportNavigateUp(): Boolean {

        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the session's WebView here leaves it without a parent, so a later instance can
        // add it to its own container.
        binding.container.removeView( MyApplication.session?.liveChatWebView)
    }

}
