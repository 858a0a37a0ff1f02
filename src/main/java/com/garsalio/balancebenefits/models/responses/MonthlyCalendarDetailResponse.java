/*
 * Wraps a month's calendar events read from the "CalandarEventDetail" key; the yearly corporate
 * reply reads the same key into a different item type.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.CalendarEvent;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MonthlyCalendarDetailResponse {
    @SerializedName("CalandarEventDetail")
    @Expose
    private ArrayList<CalendarEvent> allEvents;

    public ArrayList<CalendarEvent> getAllEvents() {
        return allEvents;
    }
}
