/*
 * Logs in as the demo user, opens the Corporate Calendar cell from the menu, and checks the
 * screen's list page, its month page and its legends popup against the seeded data, which has
 * events on the 20th and 28th of the current month. The month is read from the clock when the test
 * instance is created, so the expected days, headers and times all refer to the month in which the
 * test runs. dayView, collectDays and decorated find the calendar library's day cells by class
 * name, call their getDate method and read their customBackground field, so the checks depend on
 * those names.
 */
package com.garsalio.balancebenefits.activities.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.garsalio.balancebenefits.MenuScreenTest;
import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.models.CalendarDetailsForListEvents;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import host.AppHost;

public class CorporateCalendarTest extends MenuScreenTest {

    /**
     * Every expected date below is built from this year and month value.
     */
    private final YearMonth now = YearMonth.now();

    @Test
    public void monthShowsEventsOnTheirDaysListGroupsByMonthAndDetailsAddToPhoneCalendar() throws Exception {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        CorporateCalendarActivity calendar = openMenuCell(menu, "Corporate Calendar");

        // Page 0: this year's events under their month headers.
        ListView list = calendar.findViewById(R.id.listEvents);
        // The test waits until the list has an adapter, because the rows are read from it.
        assertTrue(waitFor(() -> list.getAdapter() != null));
        List<String> rows = rows(list.getAdapter());
        String header = now.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
        // Rows mix month headers and event titles; finding this month's header fixes where its
        // events begin.
        int at = rows.indexOf(header);
        assertTrue(rows.toString(), at >= 0);
        assertEquals("Open enrollment webinar", rows.get(at + 1));
        assertEquals("Payday", rows.get(at + 2));
        // The row after the two events must either end the list or be another header (a word and
        // four digits), which proves the month holds exactly these two events.
        assertTrue(rows.size() == at + 3 || rows.get(at + 3).matches("\\w+ \\d{4}"));

        // Page 1: the month, with the days that have events decorated.
        ((ViewPager) calendar.findViewById(R.id.pager)).setCurrentItem(1);
        View day20 = dayView(calendar, 20);
        // Decorations may be applied after the page shows, so the test waits for day 20 and then
        // checks days 28 and 3 at once.
        assertTrue(waitFor(() -> decorated(day20)));
        assertTrue(decorated(dayView(calendar, 28)));
        assertFalse(decorated(dayView(calendar, 3)));

        // The placeholder and the details list are looked up under the calendar's parent, the
        // container they share with it.
        View month = (View) calendar.findViewById(R.id.cal_view).getParent();
        dayView(calendar, 3).performClick();
        // Waiting on a condition that is never true simply lets 50 ms of queued work run before
        // the placeholder is checked.
        AppHost.waitFor(() -> false, 50);
        assertTrue(month.findViewById(R.id.empty_placeholder_text).isShown());

        dayView(calendar, 20).performClick();
        assertTrue(waitFor(() -> showsText(calendar, "Open enrollment webinar")));
        assertFalse(month.findViewById(R.id.empty_placeholder_text).isShown());
        ListView details = calendar.findViewById(R.id.cal_details);
        // Tapping the first row of the details list opens that event's detail screen.
        details.performItemClick(details.getChildAt(0), 0, 0);

        CalendarEventDetailsActivity event = follow();
        assertEquals("Open enrollment webinar", text(event, R.id.title));
        assertEquals("10:00 AM - 11:00 AM", text(event, R.id.times));
        event.findViewById(R.id.add_to_calendar_button).performClick();
        Intent add = AppHost.nextStarted();
        assertEquals(Intent.ACTION_EDIT, add.getAction());
        // The add button starts an edit intent with the calendar provider's event type, carrying
        // the title, the start and the end in epoch milliseconds.
        assertEquals("vnd.android.cursor.item/event", add.getType());
        assertEquals("Open enrollment webinar", add.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals(millis(20, 10), add.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(millis(20, 11), add.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(add.getBooleanExtra(CalendarContract.Events.ALL_DAY, true));
    }

    @Test
    public void legendsPopupListsTheCompanyLegends() {
        Activity menu = loginToMenu(DEMO, DEMO_PASSWORD);
        CorporateCalendarActivity calendar = openMenuCell(menu, "Corporate Calendar");
        shadowOf(calendar).clickMenuItem(R.id.action_get_legend);
        // The dimmed background appears while the popup is up, so it serves as the sign that the
        // popup opened.
        assertTrue(waitFor(() -> shown(calendar, R.id.blur_bg)));
        View popup = popupWindowView();
        assertNotNull(popup);
        List<String> texts = AppHost.texts(popup);
        // containsAll checks that these captions appear in any order, alongside any other texts in
        // the popup.
        assertTrue(texts.toString(), texts.containsAll(List.of("Benefits", "Company events", "Health", "Payroll")));

        popup.findViewById(R.id.ib_close).performClick();
        AppHost.waitFor(() -> false, 50);
        // Closing must remove both the dimmed background and the popup window.
        assertFalse(shown(calendar, R.id.blur_bg));
        assertNull(popupWindowView());
    }

    /**
     * Builds a local time in this month and converts it through the system default zone: (20, 10)
     * gives the 20th at 10:00, which matches the "10:00 AM" shown on the detail screen.
     */
    private long millis(int day, int hour) {
        return LocalDateTime.of(now.getYear(), now.getMonthValue(), day, hour, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<String> rows(ListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CalendarDetailsForListEvents row = (CalendarDetailsForListEvents) adapter.getItem(i);
            // A header contributes its title and an event row contributes its event's title, so
            // the result is one flat list of strings.
            rows.add(row.isHeader() ? row.getHeaderTitle() : row.getEvent().getTitle());
        }
        return rows;
    }

    /** The shown day cell of this month with the given day number. */
    private View dayView(Activity calendar, int day) throws Exception {
        // The library's month is zero-based here, hence the minus one: month value 4 becomes 3.
        CalendarDay wanted = CalendarDay.from(now.getYear(), now.getMonthValue() - 1, day);
        List<View> found = new ArrayList<>();
        collectDays(calendar.findViewById(R.id.cal_view), wanted, found);
        // Exactly one shown cell must match; cells on hidden pages are skipped by isShown, and
        // days of the neighbouring months are skipped by the date comparison.
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static void collectDays(View view, CalendarDay wanted, List<View> found) throws Exception {
        // Day cells are recognised by their class's simple name; once a cell is found, the search
        // does not go into its children.
        if (view.getClass().getSimpleName().equals("DayView") && view.isShown()) {
            Method getDate = view.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            if (wanted.equals(getDate.invoke(view))) {
                found.add(view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), wanted, found);
            }
        }
    }

    /** True when a decorator gave the day cell its background (the event mark). */
    private static boolean decorated(View dayView) {
        try {
            // customBackground is read by reflection and is non-null once a decorator has given
            // the cell a background.
            Field background = dayView.getClass().getDeclaredField("customBackground");
            background.setAccessible(true);
            return background.get(dayView) != null;
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of being read as undecorated.
            throw new AssertionError(e);
        }
    }
}
