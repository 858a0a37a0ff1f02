/*
 * Gson-mapped reply with a join URL, an explore URL and a description string. The JSON keys
 * JoinURI, ExploreURI and ServiceDescription differ from the field names, so the fields can be
 * renamed freely, but each key string must match the JSON exactly.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMindfulnessTrainingUrlsResponse {

    @SerializedName("JoinURI")
    @Expose
    private String joinUrl;
    @SerializedName("ExploreURI")
    @Expose
    private String exploreUrl;
    @SerializedName("ServiceDescription")
    @Expose
    private String description;


    public String getJoinUrl() {
        return joinUrl;
    }

    public String getExploreUrl() {
        return exploreUrl;
    }

    public String getDescription() {
        return description;
    }
}
