/*
 * Logs the demo user in, opens the Wheel of Prizes menu cell and checks that its web page loads
 * with the session's mobile access token as its query parameter. It then checks that the
 * redeem-points menu action opens a second screen whose page carries the same token.
 */
package com.garsalio.balancebenefits.activities.wheelOfPrizes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.garsalio.balancebenefits.MenuScreenTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;

import org.junit.Test;

public class WheelOfPrizesTest extends MenuScreenTest {

    @Test
    public void wheelAndRedeemPagesLoadWithTheUsersToken() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        String token = MyApplication.getSession().getTokenInfo().getMobileAccessToken();
        // The URL checks below compare against this token, so it must first be a real value longer
        // than eight characters.
        assertTrue(token != null && token.length() > 8);

        WheelofPrizesActivity wheel = openMenuCell(menu, "Wheel of Prizes");
        WebView page = wheel.findViewById(R.id.container);
        assertEquals("https://prizes.example.com/wheel?token=" + token, shadowOf(page).getLastLoadedUrl());

        shadowOf(wheel).clickMenuItem(R.id.action_redeem_points);
        WheelOfPrizesRedeemPointsActivity redeem = follow();
        WebView redeemPage = redeem.findViewById(R.id.container);
        assertEquals("https://prizes.example.com/redeem?token=" + token, shadowOf(redeemPage).getLastLoadedUrl());
    }
}
