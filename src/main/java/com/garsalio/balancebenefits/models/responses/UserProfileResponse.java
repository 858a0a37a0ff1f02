/*
 * Wraps the user profile read from the "UserProfile" key; the getter returns the parsed object, or
 * null if the key was absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.UserProfile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    @SerializedName("UserProfile")
    @Expose
    private UserProfile profile;

    public UserProfile getProfile() {
        return profile;
    }
}
