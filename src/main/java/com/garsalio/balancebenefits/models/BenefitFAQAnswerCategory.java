/*
 * Groups FAQ questions under one category id and name, read from the CategoryId, CategoryName and
 * Questions JSON keys.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BenefitFAQAnswerCategory implements Serializable {
    @SerializedName("CategoryId")
    @Expose
    private int categoryId;

    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    /**
     * getQuestions returns this list by reference. It is null when the Questions key was absent.
     */
    @SerializedName("Questions")
    @Expose
    private List<BenefitFAQAnswer> questions;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<BenefitFAQAnswer> getQuestions() {
        return questions;
    }
}
