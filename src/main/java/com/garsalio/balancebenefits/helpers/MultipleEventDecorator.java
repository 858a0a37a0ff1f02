/*
 * Gives every calendar day contained in a given list a translucent background in the session's
 * theme color. It falls back to a fixed color when there is no session or no theme color.
 */
package com.garsalio.balancebenefits.helpers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.garsalio.balancebenefits.MyApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.List;

public class MultipleEventDecorator implements DayViewDecorator {

    private final List<CalendarDay> days;

    public MultipleEventDecorator(List<CalendarDay> dates) {
        days = dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matching uses the list's contains, so it depends on CalendarDay equality and scans the
        // list for every day checked.
        return days.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        ColorDrawable backgroundColor;
        if (MyApplication.getSession() != null && MyApplication.getSession().getColorTheme() != null)
             backgroundColor = new ColorDrawable(MyApplication.getSession().getColorTheme());
        else
             backgroundColor = new ColorDrawable(Color.parseColor("#f48220"));
        // Alpha 100 out of 255 makes the fill about 39 percent opaque.
        backgroundColor.setAlpha(100);
        view.setBackgroundDrawable(backgroundColor);
    }
}
