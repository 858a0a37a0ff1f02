/*
 * Gson-mapped reply splitting FAQBenefit entries into a non-participating list and a participating
 * list. A separate FAQBenefit is read from AllBenefitPlan as a single object, not a list. The
 * getters return stored values directly, and absent keys leave null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.FAQBenefit;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FAQBenefitPlansResponse {
    @Expose
    @SerializedName("NonParticipating")
    private ArrayList<FAQBenefit> nonParticipating;
    @Expose
    @SerializedName("Participating")
    private ArrayList<FAQBenefit> participating;
    @Expose
    @SerializedName("AllBenefitPlan")
    private FAQBenefit all;

    public ArrayList<FAQBenefit> getNonParticipating() {
        return nonParticipating;
    }

    public ArrayList<FAQBenefit> getParticipating() {
        return participating;
    }

    public FAQBenefit getAll() {
        return all;
    }
}
