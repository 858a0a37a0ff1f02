/*
 * Holds one calendar event decoded from JSON: title, description, a category class string, start
 * and end dates, and flags for full-day and new. Gson converts the Date fields itself, so the JSON
 * date text must match the date format the Gson instance is set up for.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class CalendarEvent implements Serializable {
    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("CatClass")
    @Expose
    private String catClass;

    @SerializedName("Date")
    @Expose
    private Date date;

    @SerializedName("EndDate")
    @Expose
    private Date endDate;

    /**
     * The class keeps its implicit no-argument constructor, so Gson runs this initializer. An
     * event whose JSON has no IsFullDay key therefore counts as full-day.
     */
    @SerializedName("IsFullDay")
    @Expose
    private boolean isFullDay = true;

    /**
     * Unlike isFullDay, this flag defaults to false when its key is absent.
     */
    @SerializedName("IsNew")
    @Expose
    private boolean isNew;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCatClass() {
        return catClass;
    }

    public Date getDate() {
        return date;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isFullDay() {
        return isFullDay;
    }
}
