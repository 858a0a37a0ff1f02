/*
 * Holds one company's benefit data as read from JSON, with Gson filling the private fields by
 * their serialized names. The class has no setters and no constructor of its own, so callers only
 * read it through getters. It is Serializable, so it can be passed whole, including its list of
 * plan groups.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyBenefitGroup implements Serializable {
    @SerializedName("CompanyID")
    @Expose
    private Integer companyId;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("ParentCompanyId")
    @Expose
    private Integer parentCompanyId;
    @SerializedName("ShowBenefitPlanGroup")
    @Expose
    private Boolean showBenefitPlanGroup;
    @SerializedName("BenefitPlanGroups")
    @Expose
    private ArrayList<BenefitPlanGroup> benefitPlanGroups;

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getParentCompanyId() {
        return parentCompanyId;
    }

    public Boolean getShowBenefitPlanGroup() {
        return showBenefitPlanGroup;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it also changes
     * this object.
     */
    public ArrayList<BenefitPlanGroup> getBenefitPlanGroups() {
        return benefitPlanGroups;
    }
}
