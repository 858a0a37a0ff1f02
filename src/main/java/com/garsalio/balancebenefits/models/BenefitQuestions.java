/*
 * Wraps an FAQ response that holds a flat list of questions, questions grouped by category, and a
 * total count, each read from its own JSON key.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BenefitQuestions implements Serializable {
    @SerializedName("Questions")
    @Expose
    private List<BenefitFAQAnswer> questions;

    @SerializedName("Categories")
    @Expose
    private List<BenefitFAQAnswerCategory> categories;

    /**
     * The TotalQuestion count comes from the server and is not derived from the size of either
     * list. It is 0 when absent.
     */
    @SerializedName("TotalQuestion")
    @Expose
    private int totalQuestions;

    public List<BenefitFAQAnswerCategory> getCategories() {
        return categories;
    }

    public List<BenefitFAQAnswer> getQuestions() {
        return questions;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }
}
