/*
 * Gson-mapped reply whose BenefitNotification list is read from the JSON key lstNotification. The
 * getter hands back that stored list itself, or null if the key was absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.BenefitNotification;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BenefitNotificationsResponse {
    @Expose
    @SerializedName("lstNotification")
    private ArrayList<BenefitNotification> notifications;

    public ArrayList<BenefitNotification> getNotifications() {
        return notifications;
    }
}
