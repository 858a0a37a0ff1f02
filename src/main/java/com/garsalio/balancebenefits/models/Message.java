/*
 * Wraps one text value read from the JSON key "Message", or built directly from a string.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public Message(String m) {
        message = m;
    }
}
