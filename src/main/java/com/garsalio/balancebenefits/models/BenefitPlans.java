/*
 * Represents one benefit plan option with an id, a name and a selection flag. It is built either
 * by Gson from JSON or directly through the constructor.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitPlans {
    @SerializedName("BenefitPlanId")
    @Expose
    private Integer benefitPlanId;

    @SerializedName("BenefitPlanName")
    @Expose
    private String benefitPlanName;

    /**
     * Exposed through getSelected. With no setter, the flag is fixed once the object is built, and
     * it is null when absent from the JSON.
     */
    @SerializedName("IsSelected")
    @Expose
    private Boolean isSelected;

    public BenefitPlans( Integer plId,String name, Boolean selected) {
        this.benefitPlanId = plId;
        this.benefitPlanName = name;
        this.isSelected = selected;
    }

    public Integer getPlanId() {
        return benefitPlanId;
    }

    public String getPlanName() {
        return benefitPlanName;
    }

    public Boolean getSelected() {
        return isSelected;
    }
}
