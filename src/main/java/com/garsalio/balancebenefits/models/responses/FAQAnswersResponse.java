/*
 * Gson-mapped reply wrapping one FAQAnswersGroup object from the JSON key Answers, or null when
 * that key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.FAQAnswersGroup;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FAQAnswersResponse {
    @SerializedName("Answers")
    @Expose
    private FAQAnswersGroup answers;

    public FAQAnswersGroup getAnswers() {
        return answers;
    }
}
