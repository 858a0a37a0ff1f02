// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;

/**
 * One walk of the start command through a part of the app, from the menu after login: it opens
 * screens as a user would and saves each with AppHost.show(activity, name).
 */
public interface Tour {
    void run(Activity menu);
}
