// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;

import com.garsalio.balancebenefits.R;

import host.AppHost;

/** Settings from the menu's gear, then its Edit Profile row. */
public class SettingsTour implements Tour {

    @Override
    public void run(Activity menu) {
        menu.findViewById(R.id.settings_imageview).performClick();
        Activity settings = AppHost.follow(10_000);
        AppHost.show(settings, "settings");

        AppHost.clickText(settings.getWindow().getDecorView(), settings.getString(R.string.edit_profile));
        Activity editProfile = AppHost.follow(10_000);
        AppHost.show(editProfile, "edit_profile");
    }
}
