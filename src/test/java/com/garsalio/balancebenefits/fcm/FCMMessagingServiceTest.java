/*
 * Drives the push-message service from start to finish under Robolectric. It registers a launcher
 * and a badge receiver with the shadow package manager and hands one data-only remote message to
 * onMessageReceived. It then checks the badge broadcast, the single posted notification and the
 * intent behind its tap. That tap intent is replayed into SplashActivity and carried through login
 * to the menu, so the route read from the message is followed until a screen is started.
 */
package com.garsalio.balancebenefits.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.activities.login.SplashActivity;
import com.garsalio.balancebenefits.activities.menu.MenuActivity;
import com.garsalio.balancebenefits.activities.wellness.WellnessActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.AppHost;

public class FCMMessagingServiceTest extends AppTest {

    /** A data message sets the launcher badge and posts a notification whose tap leads through login to its route. */
    @Test
    public void dataMessagePostsANotificationWhoseTapOpensItsRoute() {
        // Broadcasts, notifications and package queries are all read back through shadows of this
        // one application object.
        Application app = RuntimeEnvironment.getApplication();
        // The device's launcher, which takes badge counts by broadcast.
        ResolveInfo launcher = resolveInfo("com.example.launcher", "Launcher");
        // Both registered resolutions name the same package, so the home-app query and the
        // badge-receiver query point at one launcher.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), resolveInfo("com.example.launcher", "BadgeReceiver"));

        // setupService creates the service and runs its onCreate, so the message reaches a started
        // instance.
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        // The message carries only data keys, with no notification payload. The title and body
        // asserted below must come from the data keys 'title' and 'body'.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("Badge", "5").addData("type", "wellness")
                .addData("title", "Your coach answered").addData("body", "Open the app to read it.").build());

        // Any number of broadcasts may have been sent, and the flag is OR-ed across all of them,
        // so one BADGE_COUNT_UPDATE with badge_count 5 is enough. The -1 default keeps a broadcast
        // without that extra from matching.
        boolean badge = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            badge |= "android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction()) && sent.getIntExtra("badge_count", -1) == 5;
        }
        assertTrue(badge);

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification must have been posted.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Your coach answered", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open the app to read it.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("default_channel", notification.getChannelId());
        // getSavedIntent recovers the Intent wrapped in the PendingIntent. A tap goes to
        // SplashActivity rather than straight to the route, with the route kept in the 'type'
        // extra.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("wellness", tap.getStringExtra("type"));

        // The tap opens the app; after login the menu opens the route's screen instead of the dashboard.
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The splash screen hands over to the login screen, which is filled with the demo account.
        Activity login = follow();
        typeLogin(login, "demo@example.com", "Demo1234!");
        Activity menu = follow();
        assertTrue(menu instanceof MenuActivity);
        // After login, the next started activity is WellnessActivity, which matches the 'wellness'
        // type carried from the message into the tap intent.
        assertEquals(WellnessActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    /**
     * Builds a minimal ResolveInfo whose activityInfo names only a package and a class.
     */
    private static ResolveInfo resolveInfo(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }
}
