package com.garsalio.balancebenefits.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.activities.health_advocacy.HealthAdvocacyActivity;
import com.garsalio.balancebenefits.activities.login.LoginActivity;
import com.garsalio.balancebenefits.activities.login.SplashActivity;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;
import com.garsalio.balancebenefits.activities.virtual_concierge.VirtualConciergeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import host.AppHost;

public class DeeplinkTest extends AppTest {

    /** A link opens its menu's screen, through the launcher and login when the app is not running, directly when it is. */
    @Test
    public void deepLinkOpensItsScreenWhenTheAppIsNotRunningAndWhenItIs() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example.com/healthadvocacy/4001"));
        Robolectric.buildActivity(IntentForwardingActivity.class, link).setup();
        Intent splash = AppHost.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        typeLogin(login, "demo@example.com", "Demo1234!");
        Activity menu = follow();
        assertTrue(menu instanceof MenuActivity);
        assertEquals(HealthAdvocacyActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        // While the menu is open, a link with the route as the "type" extra opens its screen at once.
        Intent running = new Intent(Intent.ACTION_VIEW).putExtra("type", "virtualconciers");
        assertTrue(Robolectric.buildActivity(IntentForwardingActivity.class, running).setup().get().isFinishing());
        assertEquals(VirtualConciergeActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }
}
