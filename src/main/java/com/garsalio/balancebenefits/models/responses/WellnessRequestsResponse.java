/*
 * Holds wellness requests split into pending and completed lists of the same type, read from two
 * keys matched exactly as written, including "ComplatedWellnessRequestList". Either list is null
 * when its key is missing.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.WellnessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WellnessRequestsResponse {
    @SerializedName("PendingWellnessRequestList")
    @Expose
    private ArrayList<WellnessRequest> pending;

    @SerializedName("ComplatedWellnessRequestList")
    @Expose
    private ArrayList<WellnessRequest> completed;

    public ArrayList<WellnessRequest> getPending() {
        return pending;
    }

    public ArrayList<WellnessRequest> getCompleted() {
        return completed;
    }
}
