// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garsalio.balancebenefits.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.lang.reflect.Method;
import java.util.Calendar;

import host.AppHost;

/** The cards list, then the corporate calendar's month with today's month's events and a chosen day. */
public class CardsTour implements Tour {

    @Override
    public void run(Activity menu) {
        Activity cards = AppHost.showWindow(MenuCells.open(menu, "Cards"));
        AppHost.waitFor(() -> MenuCells.shows(cards, "Medical ID card"), 10_000);
        SimpleDraweeView front = cards.findViewById(R.id.button1);
        AppHost.waitFor(() -> front != null && front.getHierarchy().hasImage(), 5_000);
        AppHost.show(cards, "cards");

        Activity calendar = MenuCells.open(menu, "Corporate Calendar");
        ((ViewPager) calendar.findViewById(R.id.pager)).setCurrentItem(1);
        AppHost.waitFor(() -> false, 1_000);
        // The seeded month has an event on the 20th: choose that day so its events show below.
        Calendar today = Calendar.getInstance();
        View day = dayCell(calendar.findViewById(R.id.cal_view),
                CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 20));
        if (day != null) {
            day.performClick();
            AppHost.waitFor(() -> MenuCells.shows(calendar, "Open enrollment webinar"), 5_000);
        }
        AppHost.show(calendar, "calendar-month");
    }

    /** The day cell of this date in the month on screen (the library keeps its class package-private). */
    private static View dayCell(View view, CalendarDay date) {
        if (view.getClass().getSimpleName().equals("DayView")) {
            try {
                Method getDate = view.getClass().getMethod("getDate");
                getDate.setAccessible(true);
                return view.isShown() && date.equals(getDate.invoke(view)) ? view : null;
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = dayCell(group.getChildAt(i), date);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
