/*
 * Gson-mapped reply whose two lists, from AvailableTime and AvailableWeekDays, are both typed
 * WellnessCategory, so times and weekdays share one element class. The getters return the stored
 * lists directly, and an absent key leaves its list null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.WellnessCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoachingAvailableDetailResponse {
    @Expose
    @SerializedName("AvailableTime")
    private ArrayList<WellnessCategory> availableTimes;
    @Expose
    @SerializedName("AvailableWeekDays")
    private ArrayList<WellnessCategory> availableWeekdays;

    public ArrayList<WellnessCategory> getAvailableTimes() {
        return availableTimes;
    }

    public ArrayList<WellnessCategory> getAvailableWeekdays() {
        return availableWeekdays;
    }
}
