/*
 * Gson-mapped reply holding health-advocacy requests split into pending and completed lists, plus
 * a Message object. Each list getter widens its stored list to Request by copying it.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.HealthAdvocacyRequest;
import com.garsalio.balancebenefits.models.Message;
import com.garsalio.balancebenefits.models.Request;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HealthAdvocacyRequestsResponse {

    @Expose
    @SerializedName("Message")
    private Message message;
    @SerializedName("RequestListPending")
    @Expose
    private ArrayList<HealthAdvocacyRequest> pendingRequests;
    @SerializedName("RequestListComplete")
    @Expose
    private ArrayList<HealthAdvocacyRequest> completedRequests;

    public Message getMessage() {
        return message;
    }

    /**
     * Copies into a new ArrayList<Request> because ArrayList<HealthAdvocacyRequest> cannot be
     * assigned to that type. For example, three pending entries give a new list of the same three
     * objects in the same order. Requires RequestListPending to have been present; a null field
     * makes size() throw.
     */
    public ArrayList<Request> getPendingRequests() {
        ArrayList<Request> list = new ArrayList<>(pendingRequests.size());
        for (HealthAdvocacyRequest request : pendingRequests) {
            list.add(request);
        }
        return list;
    }

    /**
     * Same copy as getPendingRequests, applied to RequestListComplete. Each call returns a fresh
     * list, so edits to it leave the stored list unchanged.
     */
    public ArrayList<Request> getCompletedRequests() {
        ArrayList<Request> list = new ArrayList<>(completedRequests.size());
        for (HealthAdvocacyRequest request : completedRequests) {
            list.add(request);
        }
        return list;
    }
}
