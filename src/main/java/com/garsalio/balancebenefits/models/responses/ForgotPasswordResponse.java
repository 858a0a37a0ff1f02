/*
 * Gson-mapped reply carrying only a plain message String from the JSON key Message, or null when
 * that key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
