/*
 * Outer layer of the concierge question reply; the question list and status sit under
 * "PAWARequestQuestionListResponse" and are reached through getInternalResponse().
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestQuestionsResponse {
    @SerializedName("PAWARequestQuestionListResponse")
    @Expose
    private VirtualConciergeRequestQuestionsInternalResponse response;

    public VirtualConciergeRequestQuestionsInternalResponse getInternalResponse() {
        return response;
    }
}
