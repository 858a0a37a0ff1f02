// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.login.SplashActivity;

import host.tours.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): Robolectric is the host, as Android would be it creates
 * MyApplication from the manifest and opens the launcher, SplashActivity, against the stand-in
 * server. Each screen reached is saved as target/screens/NAME.png and its texts are printed.
 * With -Dstart.user=NAME -Dstart.password=PASSWORD it logs in through the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() {
        AppHost.prepare();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Activity login = AppHost.follow(10_000);
        show(login, "login");

        String user = System.getProperty("start.user");
        String password = System.getProperty("start.password");
        if (user == null || password == null) {
            return;
        }
        ((EditText) login.findViewById(R.id.username_edittext)).setText(user);
        ((EditText) login.findViewById(R.id.password_edittext)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        Activity menu = AppHost.follow(10_000);
        show(menu, "menu");
        for (Tour tour : TOURS) {
            // Each walk starts from the top of the menu's grid.
            ((RecyclerView) menu.findViewById(R.id.menu_recycler_view)).scrollToPosition(0);
            AppHost.waitFor(() -> false, 300);
            AppHost.nextStarted();
            tour.run(menu);
        }
    }

    /** The walks through the app after login, in this order. */
    private static final Tour[] TOURS = {
            new host.tours.HomeTour(),
            new host.tours.BenefitsTour(),
            new host.tours.CardsTour(),
            new host.tours.PartnersTour(),
            new host.tours.RequestsTour(),
            new host.tours.CounselingTour(),
            new host.tours.SettingsTour(),
    };

    private static void show(Activity activity, String name) {
        AppHost.show(activity, name);
    }
}
