/*
 * Tests the daily quote pager and its settings screen for the demo user. The pager shows quotes
 * from the followed categories. The settings list of five categories keeps between one and three
 * of them ticked, and Save is enabled only when the ticks differ from the loaded ones. Saved
 * category ids are read back from the server. The helpers wait briefly before reading state, so
 * taps, layout and toolbar menu updates have been applied.
 */
package com.garsalio.balancebenefits.activities.daily_quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalio.balancebenefits.MenuScreenTest;
import com.garsalio.balancebenefits.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import host.AppHost;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DailyQuotesTest extends MenuScreenTest {

    @Test
    public void quotesOfFollowedCategoriesShowAndSavedSettingsChangeThem() throws Exception {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        ActivityController<DailyQuotesActivity> controller = openMenuCellController(menu, "Daily Quote");
        DailyQuotesActivity quotes = controller.get();
        ViewPager pager = quotes.findViewById(R.id.pager);
        // With two followed categories the pager is expected to hold four quotes.
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4));
        assertEquals("Motivation · 1 of 4", text(quotes, R.id.daily_quotes_title_2));
        SimpleDraweeView first = (SimpleDraweeView) pager.getChildAt(0).findViewById(R.id.image);
        // Waits until the first page's image has loaded into its view.
        assertTrue(waitFor(() -> first.getHierarchy().hasImage()));

        DailyQuotesSettingsActivity settings = openSettings(quotes);
        // Save starts disabled, because nothing has changed yet.
        assertFalse(saveEnabled(settings));
        AppHost.clickText(settings.getWindow().getDecorView(), "Family");
        assertTrue(saveEnabled(settings));
        shadowOf(settings).clickMenuItem(R.id.action_save);
        tapPositive(dialogSaying(settings.getString(R.string.success_updating_settings)));
        assertTrue(settings.isFinishing());
        JsonArray saved = server.user(DEMO).getAsJsonArray("DailyQuoteCategoryIds");
        // After adding Family, three ids are stored in ascending order; the second test shows that
        // Health is id 2.
        assertEquals("[1,2,3]", saved.toString());

        // Pausing and resuming the quotes screen is expected to reload it with the new settings,
        // giving six quotes.
        controller.pause().resume();
        assertTrue(waitFor(() -> pager.getAdapter().getCount() == 6));
    }

    @Test
    public void settingsKeepOneToThreeCategoriesAndSaveOnlyChanges() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        DailyQuotesActivity quotes = openMenuCell(menu, "Daily Quote");
        DailyQuotesSettingsActivity settings = openSettings(quotes);
        RecyclerView categories = settings.findViewById(R.id.recycler_view);
        View root = settings.getWindow().getDecorView();
        assertFalse(saveEnabled(settings));

        // Motivation and Health are followed: a third is ticked, a fourth tap changes nothing.
        tap(root, "Family");
        tap(root, "Money");
        // Only three rows can be ticked, so the Money tap leaves the count at three.
        assertEquals(3, ticked(categories));
        assertFalse(isTicked(categories, "Money"));
        // Back to the loaded selection: nothing to save.
        tap(root, "Family");
        // Unticking Family brings back the loaded selection, so Save turns off again.
        assertFalse(saveEnabled(settings));
        // Unticking Motivation leaves only Health, which is stored as [2].
        tap(root, "Motivation");
        assertTrue(saveEnabled(settings));
        shadowOf(settings).clickMenuItem(R.id.action_save);
        tapPositive(dialogSaying(settings.getString(R.string.success_updating_settings)));
        assertTrue(settings.isFinishing());
        assertEquals("[2]", server.user(DEMO).getAsJsonArray("DailyQuoteCategoryIds").toString());

        // The only followed category stays ticked when tapped.
        DailyQuotesSettingsActivity again = openSettings(quotes);
        tap(again.getWindow().getDecorView(), "Health");
        assertEquals(1, ticked(again.findViewById(R.id.recycler_view)));
        assertTrue(isTicked(again.findViewById(R.id.recycler_view), "Health"));
        assertFalse(saveEnabled(again));
    }

    /** Taps the row; the list lays out again before the next tap, as it does between a user's taps. */
    private static void tap(View root, String name) {
        // The condition never holds, so the wait runs its full 20 and lets the list lay out again
        // before the next tap.
        AppHost.clickText(root, name);
        AppHost.waitFor(() -> false, 20);
    }

    private static DailyQuotesSettingsActivity openSettings(DailyQuotesActivity quotes) {
        shadowOf(quotes).clickMenuItem(R.id.action_daily_quotes_settings);
        DailyQuotesSettingsActivity settings = follow();
        RecyclerView categories = settings.findViewById(R.id.recycler_view);
        // Waits for all five category rows, so later lookups by name find a row.
        assertTrue(waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 5));
        return settings;
    }

    private static boolean saveEnabled(Activity settings) {
        // Waits first, so any pending toolbar menu update has been applied before the Save item is
        // read.
        AppHost.waitFor(() -> false, 20);
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.action_save).isEnabled();
    }

    private static int ticked(RecyclerView list) {
        AppHost.waitFor(() -> false, 20);
        int n = 0;
        // Counts visible checkmarks among the rows currently laid out as children of the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.checkmark).getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    private static boolean isTicked(RecyclerView list, String name) {
        AppHost.waitFor(() -> false, 20);
        View row = AppHost.findText(list, name);
        while (row.getParent() != list) row = (View) row.getParent();
        return row.findViewById(R.id.checkmark).getVisibility() == View.VISIBLE;
    }
}
