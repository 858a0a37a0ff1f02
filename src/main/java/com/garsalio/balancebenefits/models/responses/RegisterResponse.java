/*
 * Carries the registration reply: tokens, a message, a status code and call-centre contact
 * details, each read by Gson from its named key.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Message;
import com.garsalio.balancebenefits.models.TokenInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {
    /**
     * Typed as TokenInfo, the same type as the token field, though it is read from the separate
     * "User" key.
     */
    @SerializedName("User")
    @Expose
    private TokenInfo user;

    @SerializedName("Token")
    @Expose
    private TokenInfo token;

    @SerializedName("Message")
    @Expose
    private Message message;

    /**
     * Boxed Integer, so a missing key gives null; unboxing it to int without a check would throw.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    @SerializedName("CallCenterNumber")
    @Expose
    private String callCenterNumber;

    @SerializedName("CallCenterExtension")
    @Expose
    private String callCenterExtension;

    public TokenInfo getUser() {
        return user;
    }

    public TokenInfo getToken() {
        return token;
    }

    public Message getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public String getCallCenterNumber() {
        return callCenterNumber;
    }

    public String getCallCenterExtension() {
        return callCenterExtension;
    }
}
