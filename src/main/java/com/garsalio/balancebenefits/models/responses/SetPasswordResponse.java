/*
 * Carries the set-password reply: token details under "TokenDetail" and a structured Message
 * object under "Message". Either is null when its key is missing.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Message;
import com.garsalio.balancebenefits.models.TokenInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetPasswordResponse {
    @SerializedName("TokenDetail")
    @Expose
    private TokenInfo token;

    @SerializedName("Message")
    @Expose
    private Message message;

    public TokenInfo getToken() {
        return token;
    }

    public Message getMessage() {
        return message;
    }
}
