/*
 * Inner layer of the concierge question reply, shaped like the category one: a question list, a
 * response message and a response type code, under keys ending in "Field".
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.VirtualConciergeRequestQuestion;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VirtualConciergeRequestQuestionsInternalResponse {
    @SerializedName("pAQuestionListField")
    @Expose
    private ArrayList<VirtualConciergeRequestQuestion> questions;

    @SerializedName("responseMessageField")
    @Expose
    private String messages;

    /**
     * Primitive, so an absent "responseTypeField" reads as 0, the same as a 0 that was actually
     * sent.
     */
    @SerializedName("responseTypeField")
    @Expose
    private int type;

    public ArrayList<VirtualConciergeRequestQuestion> getQuestions() {
        return questions;
    }

    public String getMessages() {
        return messages;
    }

    public int getType() {
        return type;
    }
}
