/*
 * Keeps the signed-in user's state in memory: token details, dashboard data, a pending deep link,
 * a theme color and the live-chat WebView. Checks based on the token read tokenInfo each time they
 * are called, so they reflect whatever was assigned last.
 */
package com.garsalio.balancebenefits.models

import android.graphics.Color
import android.webkit.WebView

import com.garsalio.balancebenefits.activities.common.LiveChatWebViewActivity

class Session {
    var dashboardInfo: DashboardInfo? = null

    var tokenInfo: TokenInfo? = null
    var nhInformation: NHInformation? = null
    var deeplinkRoute: DeeplinkRoute? = null
    /**
     * Defaults to a fixed hex color, parsed once into an ARGB Int when the Session is built.
     */
    var colorTheme: Int? = Color.parseColor("#0072BC")

    // Live Chat
    var liveChatType: LiveChatWebViewActivity.ChatType? = null
    var liveChatWebView: WebView? = null

    /**
     * Returns null whenever no token has been stored yet.
     */
    fun getAccessToken(): String? {
        return tokenInfo?.accessToken
    }

    // Evaluated on each read, as tokenInfo is assigned after construction
    val isPaychexUser: Boolean get() = tokenInfo?.email?.compareTo("demoaccount@company.example") == 0

    /**
     * When tokenInfo is set, the token's own rule decides; with no token, the tab is shown.
     */
    fun showAvailableBenefits(): Boolean {
        // run is inline, so this return leaves showAvailableBenefits itself, not just the lambda.
        tokenInfo?.run {
            return showAvailableBenefitsTab()
        }

        return true
    }
}
