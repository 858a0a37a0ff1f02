package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Contains the user benefits in all of their categories
 */
public class UserBenefits implements Serializable {
    /**
     * Each list is null, not empty, when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("NonParticipatingBenefitPlans")
    private ArrayList<Benefit> nonParticipating;

    public ArrayList<Benefit> getNonParticipating() { return nonParticipating; }

    @Expose
    @SerializedName("ParticipatingBenefitPlans")
    private ArrayList<Benefit> participating;

    public ArrayList<Benefit> getParticipating() { return participating; }

    /**
     * This is the same key as the Boolean in TokenInfo. Here it holds the list of offered
     * benefits.
     */
    @Expose
    @SerializedName("EmployeBenefitOfferings")
    private ArrayList<Benefit> offering;

    public ArrayList<Benefit> getOffering() { return offering; }

    /**
     * Creates the user benefits
     * @param nonParticipating benefits that belong to the non participating category
     * @param participating benefits that belong to the participating category
     * @param offering benefits that belong to the employee benefit offering category
     */
    public UserBenefits(
            ArrayList<Benefit> nonParticipating,
            ArrayList<Benefit> participating,
            ArrayList<Benefit> offering
    ) {
        // The lists are stored as given, not copied, so later changes by the caller show through
        // the getters.
        this.nonParticipating = nonParticipating;
        this.participating = participating;
        this.offering = offering;
    }
}
