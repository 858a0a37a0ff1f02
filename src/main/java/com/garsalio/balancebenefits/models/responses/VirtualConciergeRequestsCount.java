/*
 * Holds the complete and pending request totals as sent in the reply; both are primitive ints, so
 * a missing key reads as 0.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestsCount {
    @SerializedName("totalCompleteRequestField")
    @Expose
    private int complete;

    @SerializedName("totalPendingRequestField")
    @Expose
    private int pending;

    public int getComplete() {
        return complete;
    }

    public int getPending() {
        return pending;
    }
}
