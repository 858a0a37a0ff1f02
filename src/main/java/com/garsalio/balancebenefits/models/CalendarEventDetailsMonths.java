/*
 * Holds one date string with its events and derives the day, month and year as numbers from that
 * string. Each numeric getter calls getDate, so the string is parsed again on every call.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarEventDetailsMonths {
    @SerializedName("FullDate")
    @Expose
    private String fullDate;

    @SerializedName("Events")
    @Expose
    private ArrayList<CalendarEvent> events;

    /**
     * Parses fullDate as MM/dd/yyyy in the default locale and time zone. On a ParseException it
     * prints the stack trace and returns null.
     */
    public Date getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date date = null;
        try {
            date = sdf.parse(fullDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public Integer getDayAsInt() {
        Date date = getDate();
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar uses the same default time zone as the parser, so the day matches the one
            // written in the string; text starting 03/15 gives 15.
            return cal.get(Calendar.DAY_OF_MONTH);
        }
        // 0 signals that fullDate could not be parsed.
        return 0;
    }
    public Integer getMonthAsInt() {
        Date date = getDate();
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // Calendar.MONTH counts from zero. For text starting 03, Calendar gives 2 and this
            // method returns 3.
            return cal.get(Calendar.MONTH) + 1;
        }
        return 0;
    }
    public Integer getYearAsInt() {
        Date date = getDate();
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);

            // Returns the four-digit year as written. The three getters share the 0 fallback.
            return cal.get(Calendar.YEAR);
        }
        return 0;
    }

    public ArrayList<CalendarEvent> getEventDetails() {
        return events;
    }
}
