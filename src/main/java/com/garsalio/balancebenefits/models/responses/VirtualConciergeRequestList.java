/*
 * Holds the concierge request list with its pending and complete totals, read from
 * "paTicketListField" and "paTicketCountField". The counts are taken from the reply as sent, not
 * computed from the list.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.VirtualConciergeRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VirtualConciergeRequestList {
    @SerializedName("paTicketCountField")
    @Expose
    private VirtualConciergeRequestsCount counts;

    @SerializedName("paTicketListField")
    @Expose
    private ArrayList<VirtualConciergeRequest> list;

    public VirtualConciergeRequestsCount getCounts() {
        return counts;
    }

    public ArrayList<VirtualConciergeRequest> getList() {
        return list;
    }
}
