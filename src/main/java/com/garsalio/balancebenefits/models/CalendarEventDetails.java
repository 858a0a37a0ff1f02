/*
 * Collects the per-day CalendarEventDetailsMonths entries under a FullDate label, read from the
 * FullDate and Month keys.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CalendarEventDetails{
    @SerializedName("FullDate")
    @Expose
    private String fullDate;

    @SerializedName("Month")
    @Expose
    private ArrayList<CalendarEventDetailsMonths> months;

    /**
     * Returns the FullDate text as received, without parsing it.
     */
    public String getFullDateAsName() {
        return fullDate;
    }

    /**
     * Null when the Month key is absent.
     */
    public ArrayList<CalendarEventDetailsMonths> getMonthDetails() {
        return months;
    }
}
