/*
 * Robolectric test that coming back to the foreground reloads the session from the server, updates
 * the menu's wellness badge and resets the launcher badge count the server holds. The test first
 * registers a messaging token and logs in, then reads the starting counts. It then sends the
 * started activities through pause and stop, and adds a server-side agent reply while the app is
 * away. Finally it restarts and resumes only the menu and polls for the new values. toBackground
 * and toForeground call the lifecycle methods directly through Robolectric's ActivityReflector,
 * because these activities are not held by ActivityControllers.
 */
package com.garsalio.balancebenefits.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.fcm.FCMMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ActivityReflector;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** Session reload and badge reset when the app comes back to the foreground. */
public class ForegroundTest extends AppTest {

    @Test
    public void backInForegroundReloadsSessionIntoMenuBadgesAndResetsLauncherBadge() {
        // Firebase delivers the device's token to the app's messaging service.
        Robolectric.setupService(FCMMessagingService.class).onNewToken("fcm-token-demo");
        Activity menu = loginToMenu("demo@example.com", "Demo1234!");
        // Takes the dashboard intent the menu started after login, since this test works only on
        // the menu.
        AppHost.nextStarted();
        // The cold start came before the login: no badge reset was sent then.
        assertEquals(3, server.badgeCount("demo@example.com"));
        // Before the app leaves the foreground, the session and the menu badge both show one
        // unread wellness response.
        assertEquals("1", MyApplication.session.getTokenInfo().getUnreadWellnessResponses());
        assertEquals("1", wellnessBadge(menu));

        toBackground();
        // The reply is added on the server while the app is stopped, so only a reload on return
        // can bring the unread count to 2.
        server.agentReply("demo@example.com", "WELLNESS", 5001, "How did the first week go?", false);
        toForeground(menu);

        // All three checks poll, because the work done on return finishes in the background.
        assertTrue(waitFor(() -> server.badgeCount("demo@example.com") == 0));
        assertTrue(waitFor(() -> "2".equals(MyApplication.session.getTokenInfo().getUnreadWellnessResponses())));
        assertTrue(waitFor(() -> "2".equals(wellnessBadge(menu))));
    }

    /**
     * Finds the Wellness caption and walks up its parents to the first view that contains the
     * badge, then returns the badge text. It returns an empty string when the badge is not shown.
     */
    private static String wellnessBadge(Activity menu) {
        TextView caption = AppHost.findText(menu.getWindow().getDecorView(), "Wellness");
        assertNotNull(caption);
        android.view.View cell = caption;
        while (cell.findViewById(R.id.menu_option_badge) == null) {
            cell = (android.view.View) cell.getParent();
        }
        TextView badge = cell.findViewById(R.id.menu_option_badge);
        return badge.isShown() ? badge.getText().toString() : "";
    }

    /** Stops every started activity, as Android does when the user leaves the app. */
    private static void toBackground() {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // Each list is copied before any lifecycle call, because every call moves an activity into
        // another stage of the monitor while the loops run.
        List<Activity> resumed = new ArrayList<>(monitor.getActivitiesInStage(Stage.RESUMED));
        List<Activity> started = new ArrayList<>(resumed);
        started.addAll(monitor.getActivitiesInStage(Stage.PAUSED));
        started.addAll(monitor.getActivitiesInStage(Stage.STARTED));
        // Only resumed activities are paused, then every resumed, paused or started one is
        // stopped, in the pause-then-stop order Android uses.
        for (Activity a : resumed) {
            reflector(ActivityReflector.class, a).performPause();
        }
        for (Activity a : started) {
            reflector(ActivityReflector.class, a).performStop(true, "stop()");
        }
        // Runs work the stop callbacks queued on the main looper before the test goes on.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The user returns to the app on this screen. */
    private static void toForeground(Activity front) {
        // Restart and then resume bring back only the given activity, as when the user reopens the
        // app on that screen. The other activities stay stopped.
        reflector(ActivityReflector.class, front).performRestart(true);
        reflector(ActivityReflector.class, front).performResume(true, "resume()");
    }
}
