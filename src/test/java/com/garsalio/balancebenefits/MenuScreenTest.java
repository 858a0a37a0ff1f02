package com.garsalio.balancebenefits;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import host.AppHost;

import static org.robolectric.Shadows.shadowOf;

/** Opens feature screens from the menu grid, scrolling it as a user would, and reads dialogs. */
public abstract class MenuScreenTest extends AppTest {

    protected static final String DEMO = "demo@example.com";
    protected static final String DEMO_PASSWORD = "Demo1234!";

    /** Scrolls the menu grid until the cell with the caption shows, then taps it. */
    protected static <T extends Activity> T openMenuCell(Activity menu, String caption) {
        scrollMenuTo(menu, caption);
        return openMenu(menu, caption);
    }

    /** As openMenuCell, but keeps the screen's controller, to pause and resume it later. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> ActivityController<T> openMenuCellController(Activity menu, String caption)
            throws ClassNotFoundException {
        scrollMenuTo(menu, caption);
        AppHost.nextStarted();
        AppHost.clickText(menu.getWindow().getDecorView(), caption);
        Intent intent = nextStartedIntent();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        AppHost.showWindow(controller.get());
        return controller;
    }

    public static void scrollMenuTo(Activity menu, String caption) {
        RecyclerView grid = menu.findViewById(R.id.menu_recycler_view);
        View root = menu.getWindow().getDecorView();
        for (int i = 0; AppHost.findText(root, caption) == null && i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppHost.waitFor(() -> false, 20);
        }
    }

    /** The dialog on screen whose message is the text, after waiting for it. */
    protected static AlertDialog dialogSaying(String message) {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && message.contentEquals(shadowOf(d).getMessage());
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        if (d == null || !d.isShowing() || !message.contentEquals(shadowOf(d).getMessage())) {
            throw new AssertionError("no dialog says \"" + message + "\"; last: "
                    + (d == null ? null : shadowOf(d).getMessage()));
        }
        return d;
    }

    protected static void tapPositive(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> false, 50);
    }

    protected static boolean showsText(Activity activity, String text) {
        return AppHost.findText(activity.getWindow().getDecorView(), text) != null;
    }

    protected static TextView textView(Activity activity, String text) {
        return AppHost.findText(activity.getWindow().getDecorView(), text);
    }

    /** The next intent the app started, waiting for it. */
    protected static Intent nextStartedIntent() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = AppHost.nextStarted()) != null);
        return next[0];
    }

    /** The content of the popup window on screen, if any. */
    protected static View popupWindowView() {
        AppHost.waitFor(() -> false, 50);
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getClass().getSimpleName().equals("PopupDecorView") && root.isShown()) {
                return root;
            }
        }
        return null;
    }
}
