/*
 * Gson-mapped reply carrying two independent lists: benefit plans from BenefitPlansList and card
 * categories from CardsCategoryList. Each getter returns its stored list directly, and either list
 * may be null if its key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.BenefitPlans;
import com.garsalio.balancebenefits.models.CardsCategoryList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardsBenefitPlansAndCategoryResponse {

    @SerializedName("BenefitPlansList")
    @Expose
    private ArrayList<BenefitPlans> allPlans;
    @SerializedName("CardsCategoryList")
    @Expose
    private ArrayList<CardsCategoryList> allCategories;

    public ArrayList<BenefitPlans> getAllPlans() {
        return allPlans;
    }

    public ArrayList<CardsCategoryList> getAllCategories() {
        return allCategories;
    }
}
