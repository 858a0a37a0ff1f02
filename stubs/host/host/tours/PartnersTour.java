// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;
import android.widget.PopupWindow;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.template.TemplateActivity;

import host.AppHost;

/** One partner (SSO) screen, a company template screen, and the mindfulness training videos. */
public class PartnersTour implements Tour {

    @Override
    public void run(Activity menu) {
        Activity telehealth = MenuCells.open(menu, "Telehealth");
        AppHost.waitFor(() -> telehealth.findViewById(R.id.enter_button).isEnabled(), 10_000);
        AppHost.show(telehealth, "sso-telehealth");

        TemplateActivity template = AppHost.showWindow(MenuCells.open(menu, "Company News"));
        AppHost.waitFor(() -> template.getMPopupWindow() != null, 10_000);
        // The help opens by itself on the first visit, in a window of its own: close it first.
        PopupWindow help = template.getMPopupWindow();
        if (help != null && help.isShowing()) {
            help.getContentView().findViewById(R.id.ib_close).performClick();
        }
        SimpleDraweeView header = template.findViewById(R.id.header_image);
        AppHost.waitFor(() -> header.getHierarchy().hasImage(), 5_000);
        AppHost.show(template, "template");

        Activity mindfulness = MenuCells.open(menu, "Mindfulness Training");
        AppHost.waitFor(() -> mindfulness.findViewById(R.id.access_videos_now_button).isEnabled(), 10_000);
        mindfulness.findViewById(R.id.access_videos_now_button).performClick();
        Activity videos = AppHost.follow(10_000);
        AppHost.waitFor(() -> MenuCells.shows(videos, "2:05 | Breathing in two minutes"), 10_000);
        AppHost.show(videos, "mindfulness-videos");
    }
}
