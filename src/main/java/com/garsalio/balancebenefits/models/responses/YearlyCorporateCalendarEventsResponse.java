/*
 * Holds a year's corporate calendar events and a list of color code strings, read from
 * "CalandarEventDetail" and "ColorCodes". Items here are CalendarEventDetails, unlike the monthly
 * reply, which reads the same key as CalendarEvent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.CalendarEventDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class YearlyCorporateCalendarEventsResponse {
    @SerializedName("CalandarEventDetail")
    @Expose
    private ArrayList<CalendarEventDetails> allEvents;

    @SerializedName("ColorCodes")
    @Expose
    private ArrayList<String> colorCodes;

    public ArrayList<CalendarEventDetails> getAllEvents() {
        return allEvents;
    }

    public ArrayList<String> getColorCodes() {
        return colorCodes;
    }
}
