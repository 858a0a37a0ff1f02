/*
 * Carries one concierge request's details plus a Message. The details are wrapped twice, so
 * callers reach them with getInternalDetails() then getDetails(), and each step is null if its key
 * is missing.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestDetailsResponse {
    @SerializedName("PAWARequestDetails")
    @Expose
    private VirtualConciergeRequestInternalDetails internalDetails;

    @SerializedName("Message")
    @Expose
    private Message message;

    public Message getMessage() {
        return message;
    }

    public VirtualConciergeRequestInternalDetails getInternalDetails() {
        return internalDetails;
    }
}
