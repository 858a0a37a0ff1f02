/*
 * Gson-mapped reply giving a company's int id, a boolean eligibility flag and a toll-free number
 * string. Keys missing from the JSON leave the defaults 0, false and null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyStatusResponse {

    @SerializedName("CompanyID")
    @Expose
    private int companyId;
    @SerializedName("Eligibility")
    @Expose
    private boolean elegibility;
    @SerializedName("TollFreeNo")
    @Expose
    private String tollFreeNumber;

    public int getCompanyId() {
        return companyId;
    }

    public boolean isElegibility() {
        return elegibility;
    }

    public String getTollFreeNumber() {
        return tollFreeNumber;
    }
}
