/*
 * Pairs a company benefit-plan group id with its display name, decoded from
 * CompanyBenefitPlanGroupID and CompanyBenefitPlanGroupName. Both fields are wrappers and stay
 * null when their key is absent.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitPlanGroup implements Serializable {
    @SerializedName("CompanyBenefitPlanGroupID")
    @Expose
    private Integer companyBenefitPlanGroupId;

    @SerializedName("CompanyBenefitPlanGroupName")
    @Expose
    private String companyBenefitPlanGroupName;

    public Integer getCompanyBenefitPlanGroupId() {
        return companyBenefitPlanGroupId;
    }

    public String getCompanyBenefitPlanGroupName() {
        return companyBenefitPlanGroupName;
    }
}
