/*
 * Exercises the review-my-benefits screen and the screens it leads to, as the demo user unless
 * noted. The screen's adapter holds one fragment per tab, My Benefits and Available Benefits,
 * which are read through page. A plan cell opens the details screen, whose expandable sections
 * lead to the reader, a video player, the vendor's site and phone number, the cards screen and the
 * live chat. The chat's WebView and the page it reached outlive the chat screen. Other tests
 * register a second account over HTTP to see Manage benefits hidden, recreate the screen, and save
 * plan switches to the server and read them back.
 */
package com.garsalio.balancebenefits.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.cards.CardsActivity;
import com.garsalio.balancebenefits.activities.common.BenefitDetailsActivity;
import com.garsalio.balancebenefits.activities.common.LiveChatWebViewActivity;
import com.garsalio.balancebenefits.activities.common.PDFReaderActivity;
import com.garsalio.balancebenefits.activities.manage_benefits.ManageBenefitsActivity;
import com.garsalio.balancebenefits.activities.review_my_benefits.ReviewMyBenefitsActivity;
import com.garsalio.balancebenefits.models.MainMenu;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import host.AppHost;

/** Review my benefits, a benefit's details, manage benefits, a document, live chat. */
public class ReviewMyBenefitsTest extends BenefitsAppTest {

    /**
     * Returns the view of the fragment at this tab index of the screen's adapter. requireView
     * throws if that fragment has no view yet, so callers first wait for the adapter and then
     * idle.
     */
    private static View page(Activity review, int index) {
        return ((ReviewMyBenefitsActivity) review).getAdapter().getItem(index).requireView();
    }

    @Test
    public void tabsListTheSeededPlansAndATapOpensDetailsWithDocumentsAndChat() {
        Activity review = openFromMenu("Review My Benefits");
        assertTrue(review instanceof ReviewMyBenefitsActivity);
        // The adapter is set only once the plans arrive, and idle then lets the pager lay out its
        // pages.
        assertTrue(waitFor(() -> ((ReviewMyBenefitsActivity) review).getAdapter() != null));
        idle();
        TabLayout tabs = review.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("My Benefits", tabs.getTabAt(0).getText().toString());
        assertEquals("Available Benefits", tabs.getTabAt(1).getText().toString());
        List<String> mine = AppHost.texts(page(review, 0));
        assertTrue(mine.toString(), mine.containsAll(List.of("Medical PPO", "Dental Plus", "Vision Care", "Employee Assistance Program")));

        AdapterView<?> grid = page(review, 0).findViewById(R.id.benefits_gridview);
        // The loop below climbs from the caption to the grid's direct child, so the click passes
        // the cell and its position as a real tap would.
        View cell = AppHost.findText(grid, "Medical PPO");
        while (cell.getParent() != grid) cell = (View) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        Activity details = follow();
        assertTrue(details instanceof BenefitDetailsActivity);
        ExpandableListView sections = details.findViewById(R.id.expandable_list_view);
        assertTrue(waitFor(() -> AppHost.findText(sections, "Related Documents") != null));
        assertEquals("Medical PPO", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle().toString());
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.containsAll(List.of("Overview Video", "Summary", "Related Documents", "Related Cards", "Support", "See my cards")));

        // Child 0 of Related Documents is the plan summary; the reader is titled with the plan's
        // name, not the file's name.
        tapChild(sections, "Related Documents", 0);
        Activity reader = follow();
        assertTrue(reader instanceof PDFReaderActivity);
        assertEquals("Medical PPO", ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(readerFetchedPdf(reader, "Medical plan summary.pdf"));

        // The overview video's player, the vendor's site and number, a shortcut to another feature.
        tapChild(sections, "Overview Video", 0);
        // The player is searched for through every descendant of the sections list, since it sits
        // inside the expanded child row.
        assertTrue(find(sections, YouTubePlayerView.class));
        sections.collapseGroup(0);
        tapChild(sections, "Support", 0);
        click(details, "Visit the website");
        assertEquals("https://health.example.com", AppHost.nextStarted().getDataString());
        // The call link is expected to start ACTION_CALL, which needs this permission granted to
        // the application first.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details, "Call 1 (800) 555-0201");
        Intent call = AppHost.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The shown number "1 (800) 555-0201" reaches the intent as tel:1-800-555-0201, with its
        // parentheses and spaces turned into the dash-separated form.
        assertEquals("tel:1-800-555-0201", call.getDataString());
        tapGroup(sections, "See my cards");
        Intent shortcut = AppHost.nextStarted();
        assertEquals(CardsActivity.class.getName(), shortcut.getComponent().getClassName());
        // The shortcut passes the menu entry, here with id 5, as a serializable extra.
        assertEquals(5, ((MainMenu) shortcut.getSerializableExtra("extra_menu")).getId().intValue());
        // After the earlier expansions, the Related Cards row may be scrolled away. Collapsing
        // every group and scrolling to the top puts it back among the list's children, which
        // tapGroup needs in order to climb from the text to the row.
        for (int g = 0; g < sections.getExpandableListAdapter().getGroupCount(); g++) sections.collapseGroup(g);
        sections.setSelection(0);
        tapGroup(sections, "Related Cards");
        Intent cards = AppHost.nextStarted();
        assertEquals(CardsActivity.class.getName(), cards.getComponent().getClassName());
        // The cards screen receives the benefit's id, 201 for the plan opened here.
        assertEquals(201, cards.getSerializableExtra("extra_benefit_id"));

        details.findViewById(R.id.footer).performClick();
        // The started intent is built into an activity by hand, so the controller can later pause,
        // stop and destroy it.
        ActivityController<LiveChatWebViewActivity> chatScreen = Robolectric.buildActivity(LiveChatWebViewActivity.class, AppHost.nextStarted()).setup();
        Activity chat = chatScreen.get();
        WebView web = (WebView) ((LinearLayout) chat.findViewById(R.id.container)).getChildAt(0);
        assertEquals("https://chat.example.com/benefits", shadowOf(web).getLastLoadedUrl());
        // Only the chat's own host may be browsed, and the page reached is kept for the next opening.
        WebViewClient client = ((LiveChatWebViewActivity) chat).getWebViewClient();
        // Returning true keeps the WebView from loading a URL on another host. For the chat's own
        // host it returns false, and that URL is stored in the session.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example.org/"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://chat.example.com/benefits/room/7"));
        assertEquals("https://chat.example.com/benefits/room/7", MyApplication.getSession().getTokenInfo().getLiveChatUrl());

        // Closed and opened again, the chat keeps its page, and the page's loader shows on the new screen.
        chatScreen.pause().stop().destroy();
        // The chat screen was fully destroyed just before, so reopening it shows that the WebView
        // outlives its screen.
        details.findViewById(R.id.footer).performClick();
        Activity again = follow();
        // The same WebView instance, not a new one, becomes the child of the new screen's
        // container.
        assertEquals(web, ((LinearLayout) again.findViewById(R.id.container)).getChildAt(0));
        // Starting a page load through the kept client shows the loading view on the new screen,
        // as the second child of its content.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://chat.example.com/benefits/room/8", null);
        ViewGroup content = again.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() == 2 && content.getChildAt(1).getVisibility() == View.VISIBLE);
    }

    /** The demo account, recognized by its email address once logged in, is not offered Manage benefits. */
    @Test
    public void theDemoAccountIsNotOfferedManageBenefits() throws IOException {
        // Registers a second account directly on the test server with the password sent
        // Base64-encoded, and the reply must hold Status 3 before that account logs in.
        HttpURLConnection register = (HttpURLConnection) new URL(server.baseUrl() + "api/registerV2").openConnection();
        register.setRequestMethod("POST");
        register.setDoOutput(true);
        register.setRequestProperty("Content-Type", "application/json");
        register.getOutputStream().write(("{\"CompanyID\": \"DEMO2024\", \"FirstName\": \"Dana\", \"LastName\": \"Demo\", "
                + "\"Email\": \"demoaccount@company.example\", \"Password\": \"" + Base64.getEncoder().encodeToString("Demo1234!".getBytes())
                + "\", \"SSN\": \"1234\", \"ZipCode\": \"10001\", \"DateOfBirth\": \"05/17/1990\"}").getBytes());
        assertTrue(new String(register.getInputStream().readAllBytes()).contains("\"Status\":3"));

        Activity review = openMenu(loginToMenu("demoaccount@company.example", "Demo1234!"), "Review My Benefits");
        assertTrue(waitFor(() -> ((ReviewMyBenefitsActivity) review).getAdapter() != null));
        idle();
        assertFalse(((Toolbar) review.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_manage_benefits).isVisible());
    }

    /** Recreated, as on rotation, the screen lists the plans again in the pages it restored. */
    @Test
    public void plansAreListedAgainWhenRecreated() {
        ActivityController<ReviewMyBenefitsActivity> screen = openFromMenu("Review My Benefits", ReviewMyBenefitsActivity.class);
        assertTrue(waitFor(() -> screen.get().getAdapter() != null));
        recreate(screen);
        // screen.get() returns the new activity after recreation, so both conditions are checked
        // on the rebuilt screen.
        assertTrue(waitFor(() -> screen.get().getAdapter() != null && texts(screen.get()).contains("Medical PPO")));
    }

    @Test
    public void managedPlansAreSavedOnTheServerAndComeBackAfterAReload() {
        Activity review = openFromMenu("Review My Benefits");
        assertTrue(waitFor(() -> ((ReviewMyBenefitsActivity) review).getAdapter() != null));
        idle();
        assertTrue(((Toolbar) review.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_manage_benefits).isVisible());
        toolbarAction(review, R.id.action_manage_benefits);
        Activity manage = follow();
        assertTrue(manage instanceof ManageBenefitsActivity);
        assertTrue(waitFor(() -> texts(manage).contains("401(k) Retirement Plan")));
        // Before any change, Life Insurance is off and Medical PPO is on, matching the seeded
        // plans.
        assertTrue(!switchOf(manage, "Life Insurance").isChecked() && switchOf(manage, "Medical PPO").isChecked());
        // The info button opens a popup over a blurred background, and closing it must hide both.
        manage.findViewById(R.id.info_button).performClick();
        PopupWindow info = shadowOf(manage.getApplication()).getLatestPopupWindow();
        assertTrue(info.isShowing() && shown(manage, R.id.blurBg));
        info.getContentView().findViewById(R.id.ib_close).performClick();
        assertFalse(info.isShowing() || shown(manage, R.id.blurBg));
        switchOf(manage, "Life Insurance").performClick();
        switchOf(manage, "401(k) Retirement Plan").performClick();
        // Saving sends the switched plans to the server and confirms with a dialog.
        toolbarAction(manage, R.id.action_save);
        assertTrue(dialogShows("Your benefits were saved."));

        List<Integer> stored = new ArrayList<>();
        for (JsonElement e : (JsonArray) server.user(USER).get("MyBenefitPlanIds")) stored.add(e.getAsInt());
        // After Life Insurance and the 401(k) are turned on, the stored list holds all six ids
        // from 201 to 206.
        assertTrue(stored.toString(), stored.containsAll(List.of(201, 202, 203, 204, 205, 206)));
        // The review screen behind is refreshed: nothing is left to offer.
        assertTrue(AppHost.texts(page(review, 1)).contains("There are no benefits to show."));
        assertTrue(AppHost.texts(page(review, 0)).containsAll(List.of("Life Insurance", "401(k) Retirement Plan")));

        // Finishing the manage screen returns to the review screen, whose manage action then opens
        // a new manage screen loaded again from the server.
        manage.finish();
        toolbarAction(review, R.id.action_manage_benefits);
        Activity reloaded = follow();
        assertTrue(waitFor(() -> texts(reloaded).contains("401(k) Retirement Plan")));
        // Both switches turned on before saving come back checked.
        assertTrue(switchOf(reloaded, "Life Insurance").isChecked() && switchOf(reloaded, "401(k) Retirement Plan").isChecked());
    }

    /**
     * Depth-first search of the view tree that returns true at the first view of the given type,
     * counting the view itself.
     */
    private static boolean find(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), type)) return true;
            }
        }
        return false;
    }

    /**
     * Climbs from the plan's text to the nearest ancestor whose subtree holds a benefit switch,
     * which is the plan's row, and returns that switch.
     */
    private static CompoundButton switchOf(Activity manage, String plan) {
        View row = AppHost.findText(manage.getWindow().getDecorView(), plan);
        while (row.findViewById(R.id.benefit_switch) == null) row = (View) row.getParent();
        return row.findViewById(R.id.benefit_switch);
    }
}
