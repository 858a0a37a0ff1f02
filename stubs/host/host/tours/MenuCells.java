// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;

import host.AppHost;

/** Opens a menu cell the way a user does: scrolls the menu grid to the caption, then taps it. */
final class MenuCells {

    private MenuCells() {
    }

    static <T extends Activity> T open(Activity menu, String caption) {
        RecyclerView grid = menu.findViewById(R.id.menu_recycler_view);
        View root = menu.getWindow().getDecorView();
        for (int i = 0; AppHost.findText(root, caption) == null && i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            AppHost.waitFor(() -> false, 20);
        }
        AppHost.nextStarted();
        AppHost.clickText(root, caption);
        return AppHost.follow(10_000);
    }

    static boolean shows(Activity activity, String text) {
        return AppHost.findText(activity.getWindow().getDecorView(), text) != null;
    }
}
