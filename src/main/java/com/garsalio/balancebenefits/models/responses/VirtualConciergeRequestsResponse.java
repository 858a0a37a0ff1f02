/*
 * Outer concierge list reply: the list with its counts under "PAWARequestList" and a Message
 * beside it. Reach the items through getList().getList(), checking each step for null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestsResponse {
    @SerializedName("PAWARequestList")
    @Expose
    private VirtualConciergeRequestList list;

    @SerializedName("Message")
    @Expose
    private Message message;

    public VirtualConciergeRequestList getList() {
        return list;
    }

    public Message getMessage() {
        return message;
    }
}
