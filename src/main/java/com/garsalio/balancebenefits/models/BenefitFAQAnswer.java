/*
 * Carries one FAQ question as decoded by Gson: the plan it belongs to, the question id and text,
 * an answer count, a note, an answer token and a category name. With no constructor or setters,
 * every value comes from JSON and is read-only to callers.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitFAQAnswer implements Serializable {
    /**
     * Primitive int fields read 0 when their JSON key is absent, so a missing plan or question id
     * looks the same as id 0.
     */
    @SerializedName("BenefitPlanId")
    @Expose
    private int planId;

    @SerializedName("BenefitPlanName")
    @Expose
    private String planName;

    @SerializedName("QuestionId")
    @Expose
    private int questionId;

    @SerializedName("QuestionName")
    @Expose
    private String questionName;

    /**
     * The count is taken as the server sent it. Nothing here checks it against a list of answers.
     */
    @SerializedName("QuestionAnswersCount")
    @Expose
    private int questionAnswersCount;

    @SerializedName("BisNote")
    @Expose
    private String bisNote;

    @SerializedName("AnswerToken")
    @Expose
    private String answerToken;

    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionName() {
        return questionName;
    }

    public int getQuestionAnswersCount() {
        return questionAnswersCount;
    }

    public String getBisNote() {
        return bisNote;
    }

    public String getAnswerToken() {
        return answerToken;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
