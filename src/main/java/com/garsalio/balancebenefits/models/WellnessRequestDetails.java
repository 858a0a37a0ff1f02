/*
 * Holds the full detail of one wellness request as Gson reads it from JSON. This includes the
 * offered weekdays and times, categories, phone, status, and the notes as a list of WellnessNote.
 * The getters return the deserialized lists themselves, so a list missing from the payload comes
 * back as null rather than empty.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WellnessRequestDetails {

    @Expose
    @SerializedName("AvailableTimes")
    private ArrayList<String> availableTimes;

    @Expose
    @SerializedName("AvailableWeekdays")
    private ArrayList<String> availableWeekdays;

    /**
     * The call id is a string here, while WellnessRequest reads "CallID" as an int.
     */
    @Expose
    @SerializedName("CallID")
    private String callId;

    @Expose
    @SerializedName("CategoryName")
    private ArrayList<String> categories;

    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * Each element is a WellnessNote, so the list can be shown through RequestMessage.
     */
    @Expose
    @SerializedName("WellnessNotesList")
    private ArrayList<WellnessNote> notes;

    @Expose
    @SerializedName("PhoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("RequestStatus")
    private String requestStatus;

    @Expose
    @SerializedName("Type")
    private String type;

    @Expose
    @SerializedName("WellnessUnreadCount")
    private int unreadCount;

    public ArrayList<String> getAvailableTimes() {
        return availableTimes;
    }

    public ArrayList<String> getAvailableWeekdays() {
        return availableWeekdays;
    }

    public String getCallId() {
        return callId;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getType() {
        return type;
    }

    public ArrayList<WellnessNote> getNotes() {
        return notes;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * A null status counts as completed, and so does exactly "Complete". Any other text, including
     * "complete" in lowercase, counts as not completed.
     */
    public boolean isCompleted() {
        return requestStatus == null || requestStatus.compareTo("Complete") == 0;
    }

}
