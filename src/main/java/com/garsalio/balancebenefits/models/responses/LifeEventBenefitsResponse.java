/*
 * Carries a life-event benefits reply. Gson maps the JSON keys named in each @SerializedName onto
 * the three fields, and the getters return them as read.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.UserBenefits;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LifeEventBenefitsResponse {
    @SerializedName("LifeEventBenefitPlans")
    @Expose
    private ArrayList<UserBenefits> benefits;

    @SerializedName("ReportUrl")
    @Expose
    private String reportUrl;

    @SerializedName("ReportId")
    @Expose
    private String reportId;

    /**
     * Returns the stored list itself, so a caller's changes show in this object; null when the key
     * is absent.
     */
    public ArrayList<UserBenefits> getBenefits() {
        return benefits;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getReportId() {
        return reportId;
    }
}
