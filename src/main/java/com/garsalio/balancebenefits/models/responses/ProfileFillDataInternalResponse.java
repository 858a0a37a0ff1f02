/*
 * Holds two lists of ProfileData options, read from the "Industry" and "Designation" keys of the
 * object that the outer fill-data reply exposes as its result.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.ProfileData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProfileFillDataInternalResponse {
    @SerializedName("Industry")
    @Expose
    private ArrayList<ProfileData> industries;

    @SerializedName("Designation")
    @Expose
    private ArrayList<ProfileData> designation;

    public ArrayList<ProfileData> getIndustries() {
        return industries;
    }

    public ArrayList<ProfileData> getDesignation() {
        return designation;
    }
}
