/*
 * Gson-mapped reply with an int login status, a message, an int group id and an int status. Here
 * Message is a plain String, unlike the Message object in other replies, and absent int keys leave
 * 0.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailStatusResponse {
    @Expose
    @SerializedName("LogInStatus")
    private int loginStatus;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("PawaGroupId")
    private int pawaGroupId;
    @SerializedName("Status")
    @Expose
    private int status;


    public int getLoginStatus() {
        return loginStatus;
    }

    public String getMessage() {
        return message;
    }

    public int getPawaGroupId() {
        return pawaGroupId;
    }

    public int getStatus() {
        return status;
    }
}
