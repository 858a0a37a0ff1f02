package com.garsalio.balancebenefits.benefits;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import host.AppHost;

/** What the benefits screens' tests share: the demo login, list rows and toolbar actions. */
abstract class BenefitsAppTest extends AppTest {

    static final String USER = "demo@example.com";

    /** Logs the demo user in and opens the menu cell with this caption (scrolling the grid to it). */
    protected Activity openFromMenu(String caption) {
        return openMenu(menuShowing(caption), caption);
    }

    /** As openFromMenu, but keeps the screen's controller, to recreate it as a rotation does. */
    protected <T extends Activity> ActivityController<T> openFromMenu(String caption, Class<T> screen) {
        AppHost.nextStarted();
        click(menuShowing(caption), caption);
        ActivityController<T> controller = Robolectric.buildActivity(screen, AppHost.nextStarted());
        server.hold();
        controller.setup();
        server.release();
        return controller;
    }

    /** Recreates the screen as a rotation does, its first frame laid out before the server's reply. */
    protected void recreate(ActivityController<?> controller) {
        server.hold();
        controller.recreate();
        server.release();
    }

    private Activity menuShowing(String caption) {
        Activity menu = loginToMenu(USER, "Demo1234!");
        RecyclerView grid = menu.findViewById(R.id.menu_recycler_view);
        if (AppHost.findText(grid, caption) == null) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            waitFor(() -> AppHost.findText(grid, caption) != null);
        }
        return menu;
    }

    protected static List<String> texts(Activity activity) {
        idle();
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    protected static void click(Activity activity, String text) {
        AppHost.clickText(activity.getWindow().getDecorView(), text);
    }

    /** Runs a toolbar action as a tap on it does. */
    protected static void toolbarAction(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Taps the group row that shows the title. */
    protected static void tapGroup(ExpandableListView list, String groupTitle) {
        idle();
        View row = AppHost.findText(list, groupTitle);
        while (row.getParent() != list) row = (View) row.getParent();
        int flat = list.getPositionForView(row);
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
    }

    /** Expands the group whose row shows the title and taps its child at the index. */
    protected static void tapChild(ExpandableListView list, String groupTitle, int child) {
        idle();
        View row = AppHost.findText(list, groupTitle);
        while (row.getParent() != list) row = (View) row.getParent();
        int group = ExpandableListView.getPackedPositionGroup(list.getExpandableListPosition(list.getPositionForView(row)));
        list.expandGroup(group);
        idle();
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        list.setSelection(flat);
        idle();
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, list.getItemIdAtPosition(flat));
    }

    /** Lets the main looper run what is due, e.g. a layout pass. */
    protected static void idle() {
        AppHost.waitFor(() -> false, 200);
    }

    /** Whether a dialog showing the text comes up. */
    protected static boolean dialogShows(String text) {
        return waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && AppHost.findText(dialog.getWindow().getDecorView(), text) != null;
        });
    }

    /**
     * Waits for the document reader to show its result and tells whether it holds the named PDF
     * (fetched into its cache). Robolectric has no PDF renderer, so the reader then shows that it
     * can't display this type of document.
     */
    protected static boolean readerFetchedPdf(Activity reader, String fileName) {
        waitFor(() -> shown(reader, R.id.pdf_reader_pages_recycler_view) || shown(reader, R.id.pdf_reader_image_view)
                || shown(reader, R.id.pdf_reader_error_textview));
        File file = new File(new File(reader.getCacheDir(), "documents"), fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(head) == 4 && new String(head, StandardCharsets.ISO_8859_1).equals("%PDF")
                    && text(reader, R.id.pdf_reader_error_textview).equals("This type of document can't be shown here.");
        } catch (IOException e) {
            return false;
        }
    }
}
