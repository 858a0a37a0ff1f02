package com.garsalio.balancebenefits;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garsalio.balancebenefits.activities.login.SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.AppHost;
import stubserver.StubServer;

/** Runs the app from its launcher against the stand-in server, as the program's start does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startHost() {
        server = AppHost.prepare();
        // Each test starts from the seeded data, whatever the tests before it stored.
        server.reset();
    }

    /** Opens the launcher and follows it to the next screen. */
    protected <T extends Activity> T launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        return AppHost.follow(10_000);
    }

    /**
     * From the launcher through the login screen to the menu, as a user does. Returns the menu;
     * the dashboard that the menu opens on top (menu 31) is left in the started-activity queue.
     */
    protected Activity loginToMenu(String user, String password) {
        Activity login = launch();
        typeLogin(login, user, password);
        return AppHost.follow(10_000);
    }

    /** Taps the menu cell whose caption is the given text and opens the screen it starts. */
    protected static <T extends Activity> T openMenu(Activity menu, String caption) {
        AppHost.nextStarted();
        AppHost.clickText(menu.getWindow().getDecorView(), caption);
        return AppHost.follow(10_000);
    }

    /** Types the credentials into the login screen and taps LOGIN. */
    protected static void typeLogin(Activity login, String user, String password) {
        type(login, R.id.username_edittext, user);
        type(login, R.id.password_edittext, password);
        login.findViewById(R.id.login_button).performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Opens the next activity that the app started, as Android would. */
    protected static <T extends Activity> T follow() {
        return AppHost.follow(10_000);
    }

    protected static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return AppHost.waitFor(condition, 10_000);
    }
}
