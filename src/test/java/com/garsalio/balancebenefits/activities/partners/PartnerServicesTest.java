/*
 * Exercises the partner-service screens opened from the menu against the test server. It covers
 * single sign-on screens that open a browser URL the server built, the same from a dashboard
 * favorite, a failure dialog, a template screen, a custom link that prefers an installed app, the
 * entertainment popup, eLearning and mindfulness links and videos, and the visit the about screen
 * logs. Each test logs in, opens a screen through openMenuCell or a tap, and reads the result with
 * nextStartedIntent or follow, asserting on the URLs and texts the server supplies.
 * ssoFailureShowsTheErrorDialog withdraws a menu and restores it in finally.
 */
package com.garsalio.balancebenefits.activities.partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.MenuScreenTest;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.BaseSSOActivity;
import com.garsalio.balancebenefits.activities.about_us.AboutUsActivity;
import com.garsalio.balancebenefits.activities.common.VideoViewerActivity;
import com.garsalio.balancebenefits.activities.entertainment.EntertainmentActivity;
import com.garsalio.balancebenefits.activities.mindfulness_training.MindfulnessTrainingActivity;
import com.garsalio.balancebenefits.activities.mindfulness_training.MindfulnessTrainingVideosActivity;
import com.garsalio.balancebenefits.activities.template.TemplateActivity;
import com.garsalio.balancebenefits.models.Video;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import host.AppHost;

public class PartnerServicesTest extends MenuScreenTest {

    /** Menu caption → the start of the URL the server builds for the service. */
    private static final String[][] SSO = {
            {"Telehealth", "https://sso.example.com/telehealth/launch?member="},
            {"LSI MeMD", "https://sso.example.com/lsi-telehealth/launch?member="},
            {"Freedom365", "https://sso.example.com/freedom365/launch?member="},
            {"eCaregiver", "https://sso.example.com/ecaregiver/launch?member="},
            {"SaveAround", "https://sso.example.com/savearound/launch?member="},
            {"USHC", "https://sso.example.com/ushc/launch?member="},
            {"Employee Navigator", "https://sso.example.com/employee-navigator/launch?member="},
            {"Core Values", "https://sso.example.com/core-values/launch?member="},
            {"Wellness Resources", "https://sso.example.com/wellness-tools/launch?member="},
    };

    @Test
    public void eachSsoScreenOpensTheUrlTheServerBuiltForTheUser() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        JsonObject user = server.user(DEMO);
        // Builds the query tail shared by every SSO URL from the server's record. For UserId 7 and
        // CompanyID 3 it is 7&company=3&ticket=, and it follows each row's prefix.
        String member = user.get("UserId").getAsString() + "&company=" + user.get("CompanyID").getAsString() + "&ticket=";
        for (String[] sso : SSO) {
            BaseSSOActivity<?> screen = openMenuCell(menu, sso[0]);
            View enter = screen.findViewById(R.id.enter_button);
            // Enter becomes enabled once the server's answer arrives and stays disabled when that
            // fails, as the failure test shows. Waiting on it avoids a click that starts nothing,
            // and the caption names the screen that timed out.
            assertTrue(sso[0], waitFor(enter::isEnabled));
            enter.performClick();
            Intent browser = nextStartedIntent();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The actual URL is the assertion message, so a mismatch shows what was opened.
            assertTrue(browser.getDataString(), browser.getDataString().startsWith(sso[1] + member));
            if (sso[0].equals("Core Values")) {
                // The server's description replaces the screen's text.
                assertEquals("Recognize a coworker who lives our values.", text(screen, R.id.text_textview));
            }
        }
    }

    @Test
    public void dashboardSsoFavoriteOpensTheUrlTheServerBuilt() {
        loginToMenu(DEMO, DEMO_PASSWORD);
        Activity dashboard = follow();
        // The edit button only appears once the dashboard has loaded.
        assertTrue(waitFor(() -> shown(dashboard, R.id.edit_button)));
        dashboard.findViewById(R.id.edit_button).performClick();
        Activity edit = follow();
        RecyclerView others = edit.findViewById(R.id.non_favorites_recycler_view);
        assertTrue(waitFor(() -> AppHost.findText(others, "Telehealth") != null));
        View row = AppHost.findText(others, "Telehealth");
        // Climbs from the caption's TextView to the recycler's direct child, the row, because the
        // add icon sits elsewhere inside that row.
        while (row.getParent() != others) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.add_imageview).performClick();
        edit.findViewById(R.id.save_button).performClick();
        // Saving asks for confirmation in an AlertDialog; the favorites are checked on the server
        // only after its positive button is tapped.
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        tapPositive(ShadowAlertDialog.getLatestAlertDialog());
        // The list is compared as JSON text, so both the ids and their order must match.
        assertEquals("[2,5,9,15,20]", server.user(DEMO).getAsJsonArray("FavoriteMenus").toString());

        RecyclerView favorites = dashboard.findViewById(R.id.favorites_layout).findViewById(R.id.recycler_view);
        // The dashboard reloads to five favorites; position 4, the last, is scrolled to so the new
        // item is laid out and clickText can find it.
        assertTrue(waitFor(() -> favorites.getAdapter().getItemCount() == 5));
        favorites.scrollToPosition(4);
        assertTrue(waitFor(() -> showsText(dashboard, "Telehealth")));
        AppHost.clickText(dashboard.getWindow().getDecorView(), "Telehealth");
        Intent browser = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(
                "https://sso.example.com/telehealth/launch?member=" + server.user(DEMO).get("UserId").getAsString()));
    }

    @Test
    public void ssoFailureShowsTheErrorDialog() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        // withdrawMenu changes the shared server and returns a Runnable that undoes it; running
        // that in finally restores the server even when an assertion fails.
        Runnable restore = server.withdrawMenu(DEMO, 21);
        try {
            BaseSSOActivity<?> screen = openMenuCell(menu, "USHC");
            // Without that menu the SSO request fails: the data error dialog shows, Enter stays
            // disabled, and tapping it starts nothing.
            tapPositive(dialogSaying(screen.getString(R.string.error_retrieving_data)));
            assertFalse(screen.findViewById(R.id.enter_button).isEnabled());
            screen.findViewById(R.id.enter_button).performClick();
            assertEquals(null, AppHost.nextStarted());
        } finally {
            restore.run();
        }
    }

    @Test
    public void templateMenuShowsTheServersTemplateAndItsButtonOpensItsUri() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        TemplateActivity template = openMenuCell(menu, "Company News");
        // The template text arrives from the server after the screen opens, hence the wait; trim
        // drops whitespace around the rendered text.
        assertTrue(waitFor(() -> "The latest news, events and announcements.".equals(text(template, R.id.text).trim())));
        // The help opens by itself on the first visit.
        View help = popupWindowView();
        assertNotNull(help);
        assertTrue(AppHost.texts(help).contains("About company news"));
        help.findViewById(R.id.ib_close).performClick();

        View button = template.findViewById(R.id.button);
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals("https://news.example.com/demo", nextStartedIntent().getDataString());
    }

    @Test
    public void customLinkOpensTheAppWhenInstalledElseTheStoreElseTheWeb() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        scrollMenuTo(menu, "Company Intranet");
        // Drops the intent already queued from the login, so the next read belongs to the tap.
        AppHost.nextStarted();
        AppHost.clickText(menu.getWindow().getDecorView(), "Company Intranet");
        // With no app installed, the link opens the store page.
        assertEquals("https://play.example.com/store/apps/details?id=com.example.intranet", nextStartedIntent().getDataString());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.intranet";
        // Registering the package with Robolectric's package manager makes the same tap start an
        // intent whose data is the package name.
        shadowOf(menu.getPackageManager()).installPackage(app);
        AppHost.clickText(menu.getWindow().getDecorView(), "Company Intranet");
        assertEquals("com.example.intranet", nextStartedIntent().getDataString());

        scrollMenuTo(menu, "Benefits Portal");
        AppHost.clickText(menu.getWindow().getDecorView(), "Benefits Portal");
        // This link has no app to prefer and opens its web page.
        assertEquals("https://portal.example.com/benefits", nextStartedIntent().getDataString());
    }

    @Test
    public void entertainmentPopupShowsOnceWithTheCodeAndEnterOpensTheUrl() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        EntertainmentActivity entertainment = openMenuCell(menu, "Entertainment");
        // The popup opens by itself on the first visit, and the server's ShowEntertainmentPopup
        // flag is then cleared, which the wait confirms.
        View popup = popupWindowView();
        assertNotNull(popup);
        assertTrue(AppHost.texts(popup).contains("Use the code DEMO-ENT-1001 when you sign up."));
        assertTrue(waitFor(() -> !server.user(DEMO).getAsJsonObject("TokenInfo").get("ShowEntertainmentPopup").getAsBoolean()));

        // Tapping the first step copies the code to the clipboard; item 0 of the primary clip
        // holds it.
        popup.findViewById(R.id.step_1_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) entertainment.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DEMO-ENT-1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        popup.findViewById(R.id.entertainment_popup_enter_button).performClick();
        assertEquals("https://entertainment.example.com/enter", nextStartedIntent().getDataString());

        // Back closes the popup rather than the screen: the activity does not finish and no popup
        // remains. The screen's own button then opens the same URL.
        entertainment.onBackPressed();
        assertFalse(entertainment.isFinishing());
        assertEquals(null, popupWindowView());
        entertainment.findViewById(R.id.entertainment_button).performClick();
        assertEquals("https://entertainment.example.com/enter", nextStartedIntent().getDataString());

        // Opened again from the menu, it shows no popup, because the flag is already cleared on
        // the server.
        openMenuCell(menu, "Entertainment");
        assertEquals(null, popupWindowView());
    }

    @Test
    public void eLearningAndMindfulnessOpenTheUsersUrlsAndVideos() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        Activity learning = openMenuCell(menu, "eLearning");
        learning.findViewById(R.id.e_learning_button).performClick();
        assertEquals("https://elearning.example.com/courses", nextStartedIntent().getDataString());

        MindfulnessTrainingActivity mindfulness = openMenuCell(menu, "Mindfulness Training");
        View accessAll = mindfulness.findViewById(R.id.access_all_button);
        // Access all is enabled once the user's link has loaded; that URL carries the UserId as
        // member.
        assertTrue(waitFor(accessAll::isEnabled));
        accessAll.performClick();
        assertEquals("https://mindfulness.example.com/join?member=" + server.user(DEMO).get("UserId").getAsString(),
                nextStartedIntent().getDataString());

        mindfulness.findViewById(R.id.access_videos_now_button).performClick();
        MindfulnessTrainingVideosActivity videos = follow();
        RecyclerView list = videos.findViewById(R.id.recycler_view);
        // The list must hold three videos from the server before a row is tapped; the viewer gets
        // the chosen Video as its EXTRA_VIDEO extra.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        AppHost.clickText(videos.getWindow().getDecorView(), "6:30 | A short body scan");
        VideoViewerActivity viewer = follow();
        Video video = (Video) viewer.getIntent().getSerializableExtra(VideoViewerActivity.EXTRA_VIDEO);
        assertEquals("https://www.youtube.com/watch?v=M7lc1UVf-VE", video.getUrl());
        assertTrue(AppHost.texts(viewer.getWindow().getDecorView()).contains("A short body scan"));
    }

    @Test
    public void aboutUsOpensByItsIntent() {
        loginToMenu(DEMO, DEMO_PASSWORD);
        // The log size is noted before the screen opens, so the wait detects the new visit
        // whatever was logged during login.
        int visits = server.screenVisits().size();
        Context context = RuntimeEnvironment.getApplication();
        // Built straight from its intent with Robolectric instead of a menu tap; setup takes it
        // through creation up to resumed and visible.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                new Intent(context, AboutUsActivity.class)).setup().get();
        assertTrue(AppHost.texts(about.getWindow().getDecorView()).contains("About Us"));
        assertTrue(waitFor(() -> server.screenVisits().size() > visits));
        List<JsonObject> log = server.screenVisits();
        // The newest entry must be this screen's visit, logged with screen 2.
        assertEquals(2, log.get(log.size() - 1).get("Screen").getAsInt());
    }
}
