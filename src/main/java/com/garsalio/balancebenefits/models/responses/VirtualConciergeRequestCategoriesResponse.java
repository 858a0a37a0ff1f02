/*
 * Outer layer of the concierge category reply; the list and status sit under
 * "PAWARequestCategoryResponse" and come back through getInternalResponse().
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestCategoriesResponse {
    @SerializedName("PAWARequestCategoryResponse")
    @Expose
    private VirtualConciergeRequestCategoriesInternalResponse response;

    public VirtualConciergeRequestCategoriesInternalResponse getInternalResponse() {
        return response;
    }
}
