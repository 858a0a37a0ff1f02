/*
 * Holds two lists from one JSON object: FAQ answers and benefit plan attachments. The getters
 * return the lists themselves, so editing them changes this object.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQAnswersGroup implements Serializable {
    @SerializedName("BenefitPlanAttachment")
    @Expose
    private ArrayList<BenefitPlanAttachment> benefitPlanAttachments;
    @SerializedName("Answers")
    @Expose
    private ArrayList<FAQAnswer> answers;

    public ArrayList<FAQAnswer> getAnswers() {
        return answers;
    }

    public ArrayList<BenefitPlanAttachment> getBenefitPlanAttachments() {
        return benefitPlanAttachments;
    }
}
