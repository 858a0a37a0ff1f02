/*
 * Wraps the User object read from the "User" key for the EAP request flow; null if absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailForEAPRequestResponse {
    @SerializedName("User")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
