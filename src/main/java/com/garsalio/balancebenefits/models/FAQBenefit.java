package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A benefit plan offered as a FAQ filter. The "all" entries carry the sentinel ids -3 (my
 * benefits) and -2 (available benefits).
 */
public class FAQBenefit {

    @Expose
    @SerializedName("BenefitPlanId")
    private Integer id;

    @Expose
    @SerializedName("BenefitPlanName")
    private String name;

    public FAQBenefit(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
