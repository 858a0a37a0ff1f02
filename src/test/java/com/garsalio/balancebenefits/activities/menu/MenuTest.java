/*
 * Drives the main menu under Robolectric after a login. It checks the intents that each tap
 * starts, the badge counts, the phone permission flow, the tutorial dialog and the screen visits
 * that the test server logged. Both tests start with loginToMenu and read started activities one
 * by one through AppHost.nextStarted. The dashboard start that the login produces is read first,
 * and every later read is taken right after the tap meant to produce it. The helpers badge and
 * header look up views inside the menu cells and the tutorial dialog.
 */
package com.garsalio.balancebenefits.activities.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MenuScreenTest;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.cards.CardsActivity;
import com.garsalio.balancebenefits.activities.dashboard.DashboardActivity;
import com.garsalio.balancebenefits.activities.settings.SettingsActivity;
import com.garsalio.balancebenefits.models.MainMenu;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import host.AppHost;

public class MenuTest extends AppTest {

    /**
     * Used for both logins, and matched against the UserName of the visits the server logged.
     */
    private static final String DEMO = "demo@example.com";

    /** Cells open their screens, badges show the counts, the gear and the phone work. */
    @Test
    public void menuCellsGearAndTollFreeNumber() {
        Activity menu = loginToMenu(DEMO, "Demo1234!");
        assertTrue(menu instanceof MenuActivity);
        // Logging in also starts the dashboard; taking that intent here keeps it from being read
        // as the result of the first tap.
        Intent dashboard = AppHost.nextStarted();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        View root = menu.getWindow().getDecorView();

        // Badges from the token's counts: 2 benefit notifications, none for cards.
        assertEquals("2", badge(root, "Benefit Notifications").getText().toString());
        // A zero count hides the badge instead of showing a number, so visibility is checked
        // rather than text.
        assertFalse(badge(root, "Cards").isShown());

        AppHost.clickText(root, "Cards");
        Intent cards = AppHost.nextStarted();
        assertEquals(CardsActivity.class.getName(), cards.getComponent().getClassName());
        // The tapped cell's MainMenu travels as a serializable extra under extra_menu; the loop
        // below compares its id.
        assertNotNull(cards.getSerializableExtra("extra_menu"));

        // Every cell that is tapped opens its screen with the menu, or the custom link's page.
        for (MainMenu option : ((MenuActivity) menu).getMenuOptionsList()) {
            MenuScreenTest.scrollMenuTo(menu, option.getCaption());
            AppHost.clickText(root, option.getCaption());
            Intent intent = AppHost.nextStarted();
            assertNotNull(option.getCaption(), intent);
            // A custom cell without a template opens a web page, so only its ACTION_VIEW action is
            // checked; every other cell must carry its own MainMenu, matched by id. The caption is
            // passed as the assertion message to name the cell that failed.
            if (option.isCustomMenu() && !option.hasTemplate()) {
                assertEquals(option.getCaption(), Intent.ACTION_VIEW, intent.getAction());
            } else {
                assertEquals(option.getCaption(), option.getId(), ((MainMenu) intent.getSerializableExtra("extra_menu")).getId());
            }
        }

        menu.findViewById(R.id.settings_imageview).performClick();
        assertEquals(SettingsActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        // The number is dialled only once the CALL_PHONE permission is granted.
        View phone = shown(menu, R.id.header_phone_logo_imageview)
                ? menu.findViewById(R.id.header_phone_logo_imageview) : menu.findViewById(R.id.menu_footer_phone_clickable_area);
        phone.performClick();
        Intent asked = AppHost.nextStarted();
        // Before the permission is granted, the tap may start nothing or something other than a
        // call; only an ACTION_CALL fails here.
        assertTrue(asked == null || !Intent.ACTION_CALL.equals(asked.getAction()));
        // Robolectric's last permission request supplies the request code that is fed back to
        // onRequestPermissionsResult, because granting the permission alone does not call it.
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1-800-555-0100", call.getDataString());

        // The visits were logged on the server, before login without a user, after it with one.
        boolean loginVisit = false;
        boolean menuVisit = false;
        // Each flag is ORed over every logged visit, so order and unrelated visits don't matter;
        // one matching entry of each kind is enough. isJsonNull is checked before getAsString,
        // which throws on a JSON null.
        for (JsonObject visit : server.screenVisits()) {
            int screen = visit.get("Screen").getAsInt();
            loginVisit |= screen == 4 && visit.get("UserName").isJsonNull();
            menuVisit |= screen == 77 && !visit.get("UserName").isJsonNull()
                    && DEMO.equals(visit.get("UserName").getAsString());
        }
        assertTrue(loginVisit);
        assertTrue(menuVisit);
    }

    /** The tutorial opens once over the menu and steps through the slides; the dashboard's button reopens it. */
    @Test
    public void featureTutorialFromTheMenuAndTheFloatingButton() {
        FragmentActivity menu = (FragmentActivity) loginToMenu(DEMO, "Demo1234!");
        // The tutorial dialog is added by tag and may appear after the login returns, hence the
        // wait before it is looked up.
        assertTrue(waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("tutorial") != null));
        DialogFragment tutorial = (DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("tutorial");
        View view = tutorial.requireView();
        assertTrue(view.findViewById(R.id.initial_slide_layout).isShown());
        assertTrue(view.findViewById(R.id.youtube_player_view) instanceof YouTubePlayerView);

        // Start leaves the first page for the slides; previous is hidden on the first slide and
        // appears after next.
        view.findViewById(R.id.start_button).performClick();
        assertTrue(view.findViewById(R.id.main_slide_layout).isShown());
        assertEquals("Your dashboard", header(view));
        assertFalse(view.findViewById(R.id.previous_button).isShown());
        view.findViewById(R.id.next_button).performClick();
        assertEquals("Review your benefits", header(view));
        assertTrue(view.findViewById(R.id.previous_button).isShown());
        view.findViewById(R.id.tutorial_close_button).performClick();
        // Closing dismisses the dialog, which removes the tagged fragment; waiting for the tag to
        // disappear confirms it.
        assertTrue(waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("tutorial") == null));

        // On the dashboard, its own slide opens from the floating button, without the first page.
        FragmentActivity dashboard = follow();
        dashboard.findViewById(R.id.tutorial_floating_button_id).performClick();
        assertTrue(waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("tutorial") != null));
        View single = ((DialogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("tutorial")).requireView();
        assertFalse(single.findViewById(R.id.initial_slide_layout).isShown());
        assertEquals("Your dashboard", header(single));
        assertFalse(single.findViewById(R.id.next_button).isShown());
    }

    /**
     * Reads the title of the slide now shown; both tests compare it with a slide heading.
     */
    private static String header(View tutorial) {
        return ((TextView) tutorial.findViewById(R.id.tutorial_slide_header_textview)).getText().toString();
    }

    /** The badge of the menu cell with the caption. */
    private static TextView badge(View root, String caption) {
        // Starts at the caption's TextView and climbs parents until one contains the badge id,
        // which is the cell holding both. If no ancestor has it, the walk leaves the view tree and
        // the cast or the next call fails the test.
        View cell = AppHost.findText(root, caption);
        while (cell.findViewById(R.id.menu_option_badge) == null) {
            cell = (View) cell.getParent();
        }
        return cell.findViewById(R.id.menu_option_badge);
    }
}
