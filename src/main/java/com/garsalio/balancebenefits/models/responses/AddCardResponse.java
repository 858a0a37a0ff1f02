/*
 * Gson-mapped reply exposing only the Message object read from the JSON key Message; the field
 * stays null when that key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCardResponse {

    @SerializedName("Message")
    @Expose
    private Message message;

    public Message getMessage() {
        return message;
    }
}
