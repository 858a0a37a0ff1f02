/*
 * Holds two lists of the same UserBenefit type, read from the "MyBenefits" and "AvailableBenefits"
 * keys. The getters return the lists directly, and each is null if its key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.UserBenefit;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserBenefitPlanResponse {
    @SerializedName("MyBenefits")
    @Expose
    private ArrayList<UserBenefit> myBenefits;

    @SerializedName("AvailableBenefits")
    @Expose
    private ArrayList<UserBenefit> availableBenefits;

    public ArrayList<UserBenefit> getAvailableBenefits() {
        return availableBenefits;
    }

    public ArrayList<UserBenefit> getMyBenefits() {
        return myBenefits;
    }
}
