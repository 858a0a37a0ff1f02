package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Message is a plain String, shown as the title of the confirmation dialog.
 */
public class SaveMFASettingsResponse {
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
