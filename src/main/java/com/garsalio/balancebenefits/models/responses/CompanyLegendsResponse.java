/*
 * Gson-mapped reply holding a LegendsDetails list read from the JSON key CompanyLegends.
 * getAllLegends returns that list itself, or null if the key is missing.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.LegendsDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompanyLegendsResponse {

    @SerializedName("CompanyLegends")
    @Expose
    private ArrayList<LegendsDetails> alllegends;


    public ArrayList<LegendsDetails> getAllLegends() {
        return alllegends;
    }
}
