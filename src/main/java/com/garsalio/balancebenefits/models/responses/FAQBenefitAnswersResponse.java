/*
 * Gson-mapped reply wrapping one BenefitQuestions object from the JSON key BenefitQuestions, or
 * null when that key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.BenefitQuestions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FAQBenefitAnswersResponse {
    @SerializedName("BenefitQuestions")
    @Expose
    private BenefitQuestions benefitQuestions;

    public BenefitQuestions getBenefitQuestions() {
        return benefitQuestions;
    }
}
