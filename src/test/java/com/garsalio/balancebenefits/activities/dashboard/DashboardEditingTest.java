/*
 * Exercises the dashboard editors for the demo user. One test edits favorites: removing, adding,
 * dragging to reorder, then saving. Another adds a life event, edits it to a different one and
 * deletes it. Each test checks both the JSON stored on the test server and what the dashboard
 * shows afterwards. The helpers find a row by its text and climb to the RecyclerView's child, and
 * they close dialogs by the text they show. drag builds a touch gesture from timed motion events
 * while advancing the main looper clock between them.
 */
package com.garsalio.balancebenefits.activities.dashboard;

import static com.garsalio.balancebenefits.activities.dashboard.DashboardTest.DEMO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.dashboard.favorites.DashboardEditFavoritesActivity;
import com.garsalio.balancebenefits.activities.dashboard.life_events.DashboardLifeEventEditorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

public class DashboardEditingTest extends AppTest {

    /** Remove, add and drag favorites; Save stores the order on the server and the dashboard shows it after a refresh. */
    @Test
    public void editedFavoritesAreStoredAndComeBackInTheNewOrder() {
        // Logging in leads to the dashboard, which follow() picks up as the next screen.
        loginToMenu(DEMO, "Demo1234!");
        DashboardActivity dashboard = follow();
        // Waits for the favorites section's EDIT text, so the click finds it.
        assertTrue(waitFor(() -> AppHost.findText(dashboard.getWindow().getDecorView(), "EDIT") != null));
        AppHost.clickText(dashboard.findViewById(R.id.favorites_layout), "EDIT");
        Activity editor = follow();
        assertTrue(editor instanceof DashboardEditFavoritesActivity);
        RecyclerView favorites = editor.findViewById(R.id.favorites_recycler_view);
        RecyclerView others = editor.findViewById(R.id.non_favorites_recycler_view);
        assertEquals(Arrays.asList("Review My Benefits", "Cards", "Health Advocacy", "Wellness"), AppHost.texts(favorites));

        // The removed favorite goes to the top of the other list, and the added one joins the end
        // of the favorites.
        row(favorites, "Cards").findViewById(R.id.remove_imageview).performClick();
        row(others, "Counseling").findViewById(R.id.add_imageview).performClick();
        assertTrue(waitFor(() -> AppHost.texts(favorites).size() == 4));
        assertEquals(Arrays.asList("Review My Benefits", "Health Advocacy", "Wellness", "Counseling"), AppHost.texts(favorites));
        assertEquals("Cards", AppHost.texts(others).get(0));

        // Drag "Counseling" by its handle two and a half rows up, past the second row's middle.
        drag(favorites, row(favorites, "Counseling"), -2.5f);
        // Counseling lands in the second place and the rows it passed move down by one.
        assertEquals(Arrays.asList("Review My Benefits", "Counseling", "Health Advocacy", "Wellness"), AppHost.texts(favorites));

        editor.findViewById(R.id.save_button).performClick();
        closeDialogShowing("Your favorites have been saved.");
        // The stored ids follow the new order on screen; the editor finishes once the dialog is
        // closed.
        assertEquals(Arrays.asList(2, 12, 9, 15), ints(server.user(DEMO).getAsJsonArray("FavoriteMenus")));
        assertTrue(editor.isFinishing());

        // The section's texts include its header and EDIT label ahead of the four favorites.
        List<String> expected = Arrays.asList("Favorites", "EDIT", "Review My Benefits", "Counseling", "Health Advocacy", "Wellness");
        assertTrue(waitFor(() -> expected.equals(AppHost.texts(dashboard.findViewById(R.id.favorites_layout)))));
        // Pulled to refresh, the dashboard comes back from the server in the stored order.
        Object cached = MyApplication.getSession().getDashboardInfo();
        DashboardTest.pullDown(dashboard.findViewById(R.id.swipe_container));
        DashboardTest.refresh(dashboard.findViewById(R.id.swipe_container));
        assertTrue(waitFor(() -> MyApplication.getSession().getDashboardInfo() != cached));
        assertEquals(expected, AppHost.texts(dashboard.findViewById(R.id.favorites_layout)));
    }

    /** With every favorite removed the list shows its empty text; there is no minimum to save. */
    @Test
    public void removingEveryFavoriteShowsTheEmptyText() {
        loginToMenu(DEMO, "Demo1234!");
        DashboardActivity dashboard = follow();
        assertTrue(waitFor(() -> AppHost.findText(dashboard.getWindow().getDecorView(), "EDIT") != null));
        AppHost.clickText(dashboard.findViewById(R.id.favorites_layout), "EDIT");
        Activity editor = follow();
        RecyclerView favorites = editor.findViewById(R.id.favorites_recycler_view);
        assertFalse(shown(editor, R.id.favorites_empty_view));
        // Each pass removes the top row and waits for the count to drop by one; left is copied on
        // each pass so the lambda can read it.
        while (favorites.getChildCount() > 0) {
            int left = favorites.getChildCount();
            favorites.getChildAt(0).findViewById(R.id.remove_imageview).performClick();
            assertTrue(waitFor(() -> favorites.getChildCount() == left - 1));
        }
        assertTrue(shown(editor, R.id.favorites_empty_view));
        // Save stays enabled with no favorites at all.
        assertTrue(editor.findViewById(R.id.save_button).isEnabled());
    }

    /** A life event is searched, picked and added, then edited to another one and deleted. */
    @Test
    public void lifeEventIsAddedEditedAndDeleted() {
        loginToMenu(DEMO, "Demo1234!");
        DashboardActivity dashboard = follow();
        View section = dashboard.findViewById(R.id.life_events_layout);
        assertTrue(waitFor(() -> AppHost.findText(section, "Having a baby") != null));

        section.findViewById(R.id.dashboard_life_events_add_button).performClick();
        Activity editor = follow();
        assertTrue(editor instanceof DashboardLifeEventEditorActivity);
        RecyclerView results = editor.findViewById(R.id.recycler_view);
        // Save stays off until a result is picked.
        assertTrue(waitFor(() -> AppHost.texts(results).contains("Getting married")));
        View save = editor.findViewById(R.id.save_button);
        assertFalse(save.isEnabled());

        type(editor, R.id.event_edittext, "home");
        // Advances the main looper clock by 1.1 seconds, so the search that runs about a second
        // after typing has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> AppHost.texts(results).equals(Arrays.asList("Buying a home"))));
        // Picking a result enables Save.
        AppHost.clickText(results, "Buying a home");
        assertTrue(save.isEnabled());
        // A new keystroke clears the pick.
        type(editor, R.id.event_edittext, "Buying a home!");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> shown(editor, R.id.empty_results_textview)));
        assertFalse(save.isEnabled());
        type(editor, R.id.event_edittext, "home");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> AppHost.texts(results).equals(Arrays.asList("Buying a home"))));
        AppHost.clickText(results, "Buying a home");
        save.performClick();
        closeDialogShowing("The life event has been added.");
        assertTrue(editor.isFinishing());
        // The new event is appended after the existing one.
        assertEquals(Arrays.asList(302, 322), categories());
        assertTrue(waitFor(() -> AppHost.findText(section, "Buying a home") != null));

        // Edit: the editor opens with the title; another event is picked.
        row(section, "Buying a home").findViewById(R.id.edit_button).performClick();
        // The editor is built by hand from the next started intent, so the test can control its
        // setup and later recreate it.
        ActivityController<DashboardLifeEventEditorActivity> editing = Robolectric.buildActivity(DashboardLifeEventEditorActivity.class, AppHost.nextStarted());
        server.hold();
        editing.setup();
        server.release();
        // A date picked in the picker that was open while the screen was recreated, as on rotation, is set.
        editing.get().findViewById(R.id.date_edittext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editing.recreate();
        DashboardLifeEventEditorActivity edit = editing.get();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // DatePicker counts months from zero, so month 0 shows as 1 in the field's month/day/year
        // text.
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/15/2027", text(edit, R.id.date_edittext));
        // After recreation the event field still holds the edited event's title.
        assertEquals("Buying a home", text(edit, R.id.event_edittext));
        RecyclerView editResults = edit.findViewById(R.id.recycler_view);
        // The title fills the field, and its search a second later answers before the typed one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> AppHost.texts(editResults).equals(Arrays.asList("Buying a home"))));
        type(edit, R.id.event_edittext, "Retir");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(waitFor(() -> AppHost.texts(editResults).equals(Arrays.asList("Retiring"))));
        AppHost.clickText(editResults, "Retiring");
        edit.findViewById(R.id.save_button).performClick();
        closeDialogShowing("Success");
        // Editing replaces the event's category in place instead of adding a new entry.
        assertEquals(Arrays.asList(302, 321), categories());
        assertTrue(waitFor(() -> AppHost.findText(section, "Retiring") != null));
        assertNull(AppHost.findText(section, "Buying a home"));

        // Delete after the confirmation.
        row(section, "Retiring").findViewById(R.id.delete_button).performClick();
        // The delete confirmation is closed with the platform's Yes label instead of OK.
        closeDialogShowing(dashboard.getString(R.string.dashboard_delete_life_event_confirmation), dashboard.getString(android.R.string.yes));
        closeDialogShowing("The life event has been deleted.");
        assertEquals(Arrays.asList(302), categories());
        assertNull(AppHost.findText(section, "Retiring"));
        // Only the deleted event goes; the event that was already there remains.
        assertTrue(AppHost.findText(section, "Having a baby") != null);
    }

    private List<Integer> categories() {
        List<Integer> out = new ArrayList<>();
        // Collects each stored life event's CategoryId in stored order.
        for (JsonElement e : server.user(DEMO).getAsJsonArray("DashboardLifeEvents")) {
            out.add(((JsonObject) e).get("CategoryId").getAsInt());
        }
        return out;
    }

    /** Waits for a dialog showing the text and closes it with its button (OK unless given). */
    private static void closeDialogShowing(String text, String... button) {
        // The dialog text doubles as the failure message, so a timeout names the dialog that never
        // appeared.
        assertTrue(text, waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog()).contains(text)));
        AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button.length > 0 ? button[0] : "OK");
        // The never-true condition makes this wait its full span, so the dismissal and what
        // follows can run.
        waitFor(() -> false);
    }

    private static List<String> texts(Dialog dialog) {
        return AppHost.texts(dialog.getWindow().getDecorView());
    }

    private static List<Integer> ints(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsInt());
        return out;
    }

    /** The list row that shows the text. */
    private static View row(View list, String text) {
        View view = AppHost.findText(list, text);
        // Climbs until the parent is any RecyclerView, so this works both inside the editors and
        // inside a dashboard section.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Presses the row's reorder handle and moves the finger by the given number of rows. */
    private static void drag(RecyclerView list, View row, float rows) {
        View handle = row.findViewById(R.id.reorder_imageview);
        long t = SystemClock.uptimeMillis();
        // Touches the middle of the handle, given in the list's coordinates by adding the row's
        // offset to the handle's.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // With rows -2.5 and a row 100 pixels high, the finger travels 250 pixels up.
        float dy = rows * row.getHeight();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Fifteen moves 20 ms apart: the offset grows a tenth per step for ten steps, then holds
        // at dy. For dy -250, step 4 is at y-100. The looper is advanced after each move, so the
        // list can respond while the finger is still down.
        for (int i = 1; i <= 15; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * Math.min(i, 10) / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Lifts at t+300, after the last move, then idles 500 ms so the drop can finish.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
