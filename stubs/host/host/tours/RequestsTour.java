// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;

import host.AppHost;

/** Health advocacy: the list of requests, then the messages of the first seeded request. */
public class RequestsTour implements Tour {

    @Override
    public void run(Activity menu) {
        AppHost.clickText(menu.getWindow().getDecorView(), "Health Advocacy");
        Activity list = AppHost.follow(10_000);
        AppHost.waitFor(() -> AppHost.findText(list.getWindow().getDecorView(), "Request #4001") != null, 10_000);
        AppHost.show(list, "requests-list");

        AppHost.clickText(list.getWindow().getDecorView(), "Request #4001");
        Activity details = AppHost.follow(10_000);
        AppHost.waitFor(() -> AppHost.texts(details.getWindow().getDecorView()).size() > 4, 10_000);
        AppHost.show(details, "requests-messages");
    }
}
