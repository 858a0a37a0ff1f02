/*
 * Carries the token details returned when a session is reloaded, read from the "TokenDetail" key;
 * null if absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.TokenInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionReloadResponse {
    @SerializedName("TokenDetail")
    @Expose
    private TokenInfo tokenInfo;

    public TokenInfo getTokenInfo() {
        return tokenInfo;
    }
}
