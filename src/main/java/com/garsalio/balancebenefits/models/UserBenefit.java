/*
 * Carries one benefit plan entry for a user as Gson reads it from JSON, with read accessors and
 * one setter for the reviewed state.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class that represents a user benefit
 */
public class UserBenefit implements Serializable {

    @Expose
    @SerializedName("UserID")
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    @Expose
    @SerializedName("BenefitPlanName")
    private String benefitPlanName;

    public String getBenefitPlanName() {
        return benefitPlanName;
    }

    @Expose
    @SerializedName("BenefitPlanId")
    private Integer benefitPlanId;

    public Integer getBenefitPlanId() {
        return benefitPlanId;
    }

    /**
     * Kept as raw text rather than a boolean, so callers must compare the string themselves; null
     * when the key is absent.
     */
    @Expose
    @SerializedName("IsOptional")
    private String isOptional;

    public String getIsOptional() {
        return isOptional;
    }

    @Expose
    @SerializedName("IsReviewed")
    private Boolean isReviewed;

    /**
     * Treats a missing or null IsReviewed as not reviewed, so the result is always true or false,
     * never null.
     */
    public Boolean getIsReviewed() {
        return isReviewed !=null ? isReviewed:false;
    }

    /**
     * Accepts null, which the getter then reports as false.
     */
    public void setReviewed(Boolean reviewed) { isReviewed = reviewed; }
}
