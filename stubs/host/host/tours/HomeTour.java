// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;
import android.view.View;

import com.garsalio.balancebenefits.R;

import host.AppHost;

/**
 * The menu's home: the dashboard with its assessments, open requests and favorites, then scrolled
 * down to the life events and the upcoming calendar events.
 */
public class HomeTour implements Tour {

    @Override
    public void run(Activity menu) {
        AppHost.clickText(menu.getWindow().getDecorView(), "Dashboard");
        Activity dashboard = AppHost.follow(10_000);
        AppHost.show(dashboard, "dashboard");
        View lifeEvents = dashboard.findViewById(R.id.life_events_layout);
        ((View) lifeEvents.getParent().getParent()).scrollTo(0, lifeEvents.getTop());
        AppHost.show(dashboard, "dashboard-life-events-calendar");
    }
}
