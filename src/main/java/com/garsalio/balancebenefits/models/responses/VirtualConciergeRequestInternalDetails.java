/*
 * Middle layer between the details reply and the request details themselves, unwrapping the
 * "paTicketDetailField" key; the getter returns null if that key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.VirtualConciergeRequestDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestInternalDetails {
    @SerializedName("paTicketDetailField")
    @Expose
    private VirtualConciergeRequestDetails details;

    public VirtualConciergeRequestDetails getDetails() {
        return details;
    }
}
