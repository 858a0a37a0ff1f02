/*
 * Gson-mapped reply carrying only the about-us text from the JSON key AboutUs, or null when that
 * key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCompanyAboutUsResponse {
    @Expose
    @SerializedName("AboutUs")
    private String aboutUs;

    public String getAboutUs() {
        return aboutUs;
    }
}
