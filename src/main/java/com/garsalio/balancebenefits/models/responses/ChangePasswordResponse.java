/*
 * Gson-mapped reply with a Message object and an int status, read from the keys Message and
 * Status. A missing Status key leaves status at 0.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {
    @Expose
    @SerializedName("Message")
    private Message message;
    @Expose
    @SerializedName("Status")
    private int status;

    public Message getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
