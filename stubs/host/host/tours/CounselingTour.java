// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;
import android.view.ViewGroup;

import com.garsalio.balancebenefits.R;

import androidx.appcompat.widget.Toolbar;

import host.AppHost;

/** Counseling: the request list, the questionnaire with every question shown; then the coaching screen. */
public class CounselingTour implements Tour {

    @Override
    public void run(Activity menu) {
        AppHost.clickText(menu.getWindow().getDecorView(), "Counseling");
        Activity counseling = AppHost.follow(10_000);
        counseling.findViewById(R.id.counseling_request_button).performClick();
        Activity list = AppHost.follow(10_000);
        AppHost.waitFor(() -> AppHost.findText(list.getWindow().getDecorView(), "Provider: Example EAP counselors") != null, 10_000);
        AppHost.show(list, "counseling-requests");
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_create_request, 0);
        Activity create = AppHost.follow(10_000);
        ViewGroup questions = create.findViewById(R.id.main_layout);
        AppHost.waitFor(() -> questions.getChildCount() == 2, 10_000);
        AppHost.clickText(questions.getChildAt(0), "Yes");
        AppHost.clickText(questions.getChildAt(1), "No");
        AppHost.show(create, "counseling-questionnaire");

        AppHost.nextStarted();
        AppHost.clickText(menu.getWindow().getDecorView(), "Coaching");
        Activity coaching = AppHost.follow(10_000);
        AppHost.waitFor(() -> AppHost.findText(coaching.getWindow().getDecorView(), "More info") != null
                && AppHost.texts(coaching.getWindow().getDecorView()).size() > 9, 10_000);
        AppHost.show(coaching, "coaching");
    }
}
