/*
 * Reads the reminder counts under "UserNotificationDetail" and exposes only the unread count.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUnreadNotificationCountResponse {
    @SerializedName("UserNotificationDetail")
    @Expose
    private UserNotificationDetail detail;

    /**
     * Falls back to 0 when the detail object is missing, so callers get a count even when the key
     * is absent.
     */
    public int getUnreadNotifications(){
        return detail != null ? detail.unreadReminders : 0;
    }

    public class UserNotificationDetail {
        @SerializedName("TotalReminders")
        @Expose
        private int totalReminders;

        @SerializedName("UnreadReminders")
        @Expose
        private int unreadReminders;
    }
}
