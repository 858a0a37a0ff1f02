/*
 * Robolectric tests of the dashboard screen opened after login. Each test logs the seeded demo
 * user into the menu, takes the dashboard started from there, waits for its data, then checks its
 * text and the intents its taps start. The tests cover three areas: the seeded sections with
 * pull-to-refresh and section taps, the notification bell with read marking on the server, and
 * paging through the assessment. Each click is checked through assertOpened, which takes the next
 * started intent, so clicks and checks must stay paired one to one. pullDown and refresh together
 * make up a pull gesture.
 */
package com.garsalio.balancebenefits.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garsalio.balancebenefits.AppTest;
import com.garsalio.balancebenefits.MyApplication;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.asessment.AsessmentActivity;
import com.garsalio.balancebenefits.activities.calendar.CalendarEventDetailsActivity;
import com.garsalio.balancebenefits.activities.calendar.CorporateCalendarActivity;
import com.garsalio.balancebenefits.activities.cards.CardsActivity;
import com.garsalio.balancebenefits.activities.counseling.CounselingRequestsListActivity;
import com.garsalio.balancebenefits.activities.dashboard.notifications.DashboardNotificationsActivity;
import com.garsalio.balancebenefits.activities.health_advocacy.HealthAdvocacyRequestDetailsActivity;
import com.garsalio.balancebenefits.activities.life_events.LifeEventsBenefitsActivity;
import com.garsalio.balancebenefits.models.DashboardInfo;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import host.AppHost;

public class DashboardTest extends AppTest {

    /**
     * Account used by all three tests; the expected greeting, section items and unread count below
     * are this user's data on the server.
     */
    static final String DEMO = "demo@example.com";

    /** The dashboard opens over the menu with the seeded sections; a pull reloads it; taps open the screens. */
    @Test
    public void dashboardShowsTheSeededSectionsAndItsTapsOpenScreens() {
        loginToMenu(DEMO, "Demo1234!");
        // The dashboard the menu started after login; assigning it to DashboardActivity fails if
        // another screen came next.
        DashboardActivity dashboard = follow();
        // The title depends on data that loads in the background, so it is polled with waitFor
        // instead of being read once.
        assertTrue(waitFor(() -> "Welcome, Dana".equals(text(dashboard, R.id.title_textview))));
        // The favorites strip is compared in exact order, including its header and EDIT action, so
        // reordering or adding a favorite in the user's data breaks this check.
        assertEquals(Arrays.asList("Favorites", "EDIT", "Review My Benefits", "Cards", "Health Advocacy", "Wellness"),
                AppHost.texts(dashboard.findViewById(R.id.favorites_layout)));
        List<String> requests = AppHost.texts(dashboard.findViewById(R.id.open_requests_layout));
        // The other sections use contains or containsAll, so extra items or another order still
        // pass; the list's text is the failure message.
        assertTrue(requests.toString(), requests.containsAll(Arrays.asList("Health Advocacy", "Counseling", "Wellness")));
        List<String> lifeEvents = AppHost.texts(dashboard.findViewById(R.id.life_events_layout));
        assertTrue(lifeEvents.toString(), lifeEvents.contains("Having a baby"));
        List<String> calendar = AppHost.texts(dashboard.findViewById(R.id.calendar_layout));
        assertTrue(calendar.toString(), calendar.contains("Open enrollment webinar"));
        assertTrue(AppHost.texts(dashboard.findViewById(R.id.asessments_layout)).contains("GAD-7 Anxiety Test"));

        // Pulling down shows the spinner, and the screen's refresh listener asks the server again.
        DashboardInfo cached = MyApplication.getSession().getDashboardInfo();
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipe_container);
        pullDown(swipe);
        // pullDown alone only starts the spinner; the screen's refresh listener has not run yet.
        assertTrue(swipe.isRefreshing());
        refresh(swipe);
        // This compares identity with the object taken before the pull. The reload returns the
        // same greeting, so only a new DashboardInfo instance in the session shows the server was
        // asked again.
        assertTrue(waitFor(() -> MyApplication.getSession().getDashboardInfo() != cached));
        // Once the reload is done, the screen must stop the spinner itself.
        assertFalse(swipe.isRefreshing());
        assertEquals("Welcome, Dana", text(dashboard, R.id.title_textview));

        View favorites = dashboard.findViewById(R.id.favorites_layout);
        AppHost.clickText(favorites, "Cards");
        // assertOpened takes the started intent, so each click below is matched against exactly
        // the next activity start. The Cards intent must also carry the hide-menu-icon extra set
        // to true.
        assertTrue(assertOpened(CardsActivity.class).getBooleanExtra("extra_hide_action_bar_menu_icon", false));
        AppHost.clickText(dashboard.findViewById(R.id.open_requests_layout), "Counseling");
        assertOpened(CounselingRequestsListActivity.class);
        AppHost.clickText(dashboard.findViewById(R.id.life_events_layout), "Having a baby");
        // A life event tap must pass the chosen subcategory to the benefits screen as a Parcelable
        // extra.
        assertNotNull(assertOpened(LifeEventsBenefitsActivity.class).getParcelableExtra("extra_subcategory"));
        // The calendar's VIEW link opens the full calendar, while an event's title opens that
        // event's details.
        AppHost.clickText(dashboard.findViewById(R.id.calendar_layout), "VIEW");
        assertOpened(CorporateCalendarActivity.class);
        AppHost.clickText(dashboard.findViewById(R.id.calendar_layout), "Open enrollment webinar");
        assertOpened(CalendarEventDetailsActivity.class);
    }

    /** The bell shows the unread count and opens the list, which marks them read on the server. */
    @Test
    public void notificationsOpenFromTheBellAndAreMarkedRead() {
        loginToMenu(DEMO, "Demo1234!");
        // Built by hand from the intent the menu started, instead of through follow(), so that the
        // controller is kept for the pause and resume at the end.
        ActivityController<DashboardActivity> controller =
                Robolectric.buildActivity(DashboardActivity.class, AppHost.nextStarted()).setup();
        DashboardActivity dashboard = controller.get();
        assertTrue(waitFor(() -> shown(dashboard, R.id.notifications_count_textview)));
        // Two unread notifications are expected for this user before the list is opened.
        assertEquals("2", text(dashboard, R.id.notifications_count_textview));

        dashboard.findViewById(R.id.notifications_layout).performClick();
        Activity notifications = follow();
        assertTrue(notifications instanceof DashboardNotificationsActivity);
        View root = notifications.getWindow().getDecorView();
        assertTrue(waitFor(() -> AppHost.findText(root, "Your health advocate answered your request.") != null));
        assertNotNull(AppHost.findText(root, "New event: Company picnic."));
        // Polls the server's copy of the user. It passes only once every entry in
        // DashboardNotifications has IsRead set to true, and fails on timeout if any stays false.
        assertTrue(waitFor(() -> {
            for (JsonElement n : server.user(DEMO).getAsJsonArray("DashboardNotifications")) {
                if (!n.getAsJsonObject().get("IsRead").getAsBoolean()) return false;
            }
            return true;
        }));

        // Tapping the health advocacy notification must start that request's details screen.
        AppHost.clickText(root, "Your health advocate answered your request.");
        assertOpened(HealthAdvocacyRequestDetailsActivity.class);

        // Back on the dashboard the count is gone.
        controller.pause().resume();
        // Pausing and resuming runs the dashboard's resume path again, which must now hide the
        // count; this is checked without waiting.
        assertFalse(shown(dashboard, R.id.notifications_count_textview));
    }

    /** The assessment card opens the GAD-7 intro; Start leads to the questions; Next pages through to the last, Previous back. */
    @Test
    public void assessmentStepsFromTheIntroThroughTheQuestions() {
        loginToMenu(DEMO, "Demo1234!");
        DashboardActivity dashboard = follow();
        // Unlike the other waits, this result is not asserted; a card that never shows up makes
        // the click below fail instead.
        waitFor(() -> AppHost.findText(dashboard.getWindow().getDecorView(), "GAD-7 Anxiety Test") != null);
        AppHost.clickText(dashboard.getWindow().getDecorView(), "GAD-7 Anxiety Test");
        Activity asessment = follow();
        assertTrue(asessment instanceof AsessmentActivity);
        View root = asessment.getWindow().getDecorView();
        assertTrue(waitFor(() -> AppHost.findText(root, "Please complete your GAD-7") != null));
        // The intro is page 0 and shows no Previous button.
        assertFalse(shown(asessment, R.id.previous_button));

        asessment.findViewById(R.id.start_button).performClick();
        ViewPager2 pager = asessment.findViewById(R.id.view_pager);
        // Idling the main looper for one second of simulated time lets the page change started by
        // the click finish before getCurrentItem is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(waitFor(() -> AppHost.findText(root, "Feeling nervous, anxious, or on edge") != null));
        // Start moves from the intro at index 0 to the first question at index 1.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shown(asessment, R.id.previous_button));
        assertTrue(shown(asessment, R.id.next_button));

        // Six Next clicks step from index 1 to index 7. Indices 1 through 7 hold the seven GAD-7
        // questions, so index 7 is the last question, where Next is hidden.
        for (int page = 2; page <= 7; page++) {
            asessment.findViewById(R.id.next_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(page, pager.getCurrentItem());
        }
        assertTrue(waitFor(() -> AppHost.findText(root, "Feeling afraid, as if something awful might happen") != null));
        assertFalse(shown(asessment, R.id.next_button));
        // Previous from the last question goes back to index 6, where Next appears again.
        asessment.findViewById(R.id.previous_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(6, pager.getCurrentItem());
        assertTrue(shown(asessment, R.id.next_button));
    }

    /** The next started activity is of the class; returns its intent. */
    static Intent assertOpened(Class<? extends Activity> cls) {
        // A null intent fails with a message naming the expected class. Otherwise the intent's
        // component must name exactly cls, compared by full class name.
        Intent intent = AppHost.nextStarted();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A finger drags down the view from its top, as pull-to-refresh is done. */
    static void pullDown(View view) {
        // All events share the down time t, and each event's time is t plus its y offset in
        // milliseconds: moves run from t+40 to t+800 and the release comes at t+900.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        // Twenty moves of 40 px each, from y=40 to y=800, down the horizontal center: a long drag
        // meant to pass the layout's trigger distance.
        for (int y = 40; y <= 800; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        // Runs the main-looper work queued by the gesture so the layout's refreshing state has
        // settled before the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The pulled layout calls the listener that the screen gave it when the spinner's view
     * animation ends, in View.onAnimationEnd of a drawn frame; Robolectric draws no frames, so the
     * listener is called here as the layout would.
     */
    static void refresh(SwipeRefreshLayout layout) {
        try {
            // mListener is SwipeRefreshLayout's private field holding the screen's
            // OnRefreshListener. If the library renames it, getDeclaredField throws, and the catch
            // turns that into an AssertionError.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
