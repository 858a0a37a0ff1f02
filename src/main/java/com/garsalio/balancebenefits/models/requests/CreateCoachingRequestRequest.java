/*
 * Builds a coaching request payload from the chosen time and weekday categories plus a description
 * and phone number. Each category list becomes two strings: a comma-joined list of ids and an HTML
 * list-item string of names.
 */
package com.garsalio.balancebenefits.models.requests;

import android.text.TextUtils;

import com.garsalio.balancebenefits.models.WellnessCategory;

import java.util.ArrayList;

public class CreateCoachingRequestRequest {

    final String AvailableTimesIds;
    final String AvailableTimes;
    final String AvailableWeekdaysIds;
    final String AvailableWeekdays;
    final String Description;
    final String PhoneNo;

    public CreateCoachingRequestRequest(ArrayList<WellnessCategory> times,
                                        ArrayList<WellnessCategory> weekdays,
                                        String description,
                                        String phoneNo) {

        // join time categories ids and names
        ArrayList<Object> timesIdsArray = new ArrayList<>();
        // For example, times with ids 3 and 5 named "Morning" and "Evening" give the ids "3,5" and
        // the names "<li>Morning</li><li>Evening</li>". TextUtils.join calls toString on each
        // element.
        ArrayList<Object> timesArray = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            timesIdsArray.add(times.get(i).getId());
            timesArray.add(times.get(i).getName());
        }
        AvailableTimesIds = TextUtils.join(",", timesIdsArray);
        // The outer tags are added even for an empty list, which gives "<li></li>" while the id
        // string is "".
        AvailableTimes =  "<li>" + TextUtils.join("</li><li>", timesArray) + "</li>";

        // join weekday categories ids and names
        ArrayList<Object> weekdaysIdsArray = new ArrayList<>();
        ArrayList<Object> weekdaysArray = new ArrayList<>();
        // This loop follows the same steps as the times loop, so ids and names keep matching
        // positions.
        for (int i = 0; i < weekdays.size(); i++) {
            weekdaysIdsArray.add(weekdays.get(i).getId());
            weekdaysArray.add(weekdays.get(i).getName());
        }
        AvailableWeekdaysIds = TextUtils.join(",", weekdaysIdsArray);
        AvailableWeekdays =  "<li>" + TextUtils.join("</li><li>", weekdaysArray) + "</li>";

        Description = description;
        PhoneNo = phoneNo;
    }

}
