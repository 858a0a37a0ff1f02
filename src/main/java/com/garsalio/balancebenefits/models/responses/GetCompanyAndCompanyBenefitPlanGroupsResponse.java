/*
 * Gson-mapped reply holding the CompanyBenefitGroup list read from the JSON key
 * CompanyBenefitGroups. The getter returns that list itself, or null if the key was absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.CompanyBenefitGroup;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetCompanyAndCompanyBenefitPlanGroupsResponse {
    @SerializedName("CompanyBenefitGroups")
    @Expose
    private ArrayList<CompanyBenefitGroup> companyBenefitGroups;

    public ArrayList<CompanyBenefitGroup> getCompanyBenefitGroups() {
        return companyBenefitGroups;
    }
}
