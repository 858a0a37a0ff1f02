/*
 * Carries a user's profile values as Gson reads them from JSON: nickname, designation text and id,
 * avatar link, industry id and a notification setting. All are exposed read-only.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProfile implements Serializable
{
    @Expose
    @SerializedName("NickName")
    private String nickname;

    public String getNickname() { return nickname; }

    @Expose
    @SerializedName("Designation")
    private String designation;

    public String getDesignation() { return designation; }

    @Expose
    @SerializedName("AvatarUrl")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * The ids and the notification setting are primitive ints, so a missing key reads as 0 and
     * cannot be told apart from a real 0.
     */
    @Expose
    @SerializedName("DesignationId")
    private int designationId;

    public int getDesignationId() { return designationId; }

    @Expose
    @SerializedName("IndustryId")
    private int industryId;

    public int getIndustryId() { return industryId; }

    @Expose
    @SerializedName("NotificationPreference")
    private int notificationPreference;

    public int getNotificationPreference() { return notificationPreference; }

}
