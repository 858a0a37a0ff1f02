/*
 * Outer layer of the profile fill-data reply; the lists sit one level down under "Result" and are
 * reached through getResult().
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileFillDataResponse {
    @SerializedName("Result")
    @Expose
    private ProfileFillDataInternalResponse result;

    public ProfileFillDataInternalResponse getResult() {
        return result;
    }
}
