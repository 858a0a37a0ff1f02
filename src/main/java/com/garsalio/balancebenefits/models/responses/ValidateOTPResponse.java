/*
 * Carries the plain-text message from the one-time-code check reply, read from the "Message" key.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateOTPResponse {
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
