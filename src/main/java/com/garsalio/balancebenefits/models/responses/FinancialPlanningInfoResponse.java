/*
 * Gson-mapped reply framing a list of FinancialPlanningCategory between a header string and a
 * footer string, read from Header, Categories and Footer. The getters return the stored values
 * directly, and any key absent from the JSON leaves its field null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.FinancialPlanningCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FinancialPlanningInfoResponse {

    @SerializedName("Header")
    @Expose
    private String header;

    @SerializedName("Categories")
    @Expose
    private List<FinancialPlanningCategory> categories;

    @SerializedName("Footer")
    @Expose
    private String footer;

    public String getHeader() {
        return header;
    }

    public List<FinancialPlanningCategory> getCategories() {
        return categories;
    }

    public String getFooter() {
        return footer;
    }
}
