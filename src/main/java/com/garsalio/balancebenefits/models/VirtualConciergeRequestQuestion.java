/*
 * Holds one question of a virtual concierge ticket type as Gson reads it from JSON. The answer is
 * the only field with a setter, so it can be filled in locally.
 * CreateVirtualConciergeQuestionRequestRequest then copies the question into its outgoing form.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualConciergeRequestQuestion {
    @Expose
    @SerializedName("answerField")
    private String answer;

    /**
     * The choices text is kept as one string and is returned only through getChoices.
     * CreateVirtualConciergeQuestionRequestRequest does not copy it.
     */
    @Expose
    @SerializedName("choicesField")
    private String choices;

    @Expose
    @SerializedName("displayOrderField")
    private int displayOrder;

    @Expose
    @SerializedName("idField")
    private int id;

    @Expose
    @SerializedName("questionTextField")
    private String text;

    @Expose
    @SerializedName("typeField")
    private int type;

    @Expose
    @SerializedName("ticketTypeIdField")
    private int typeId;

    public String getAnswer() {
        return answer;
    }

    /**
     * This is the only mutator. A null answer is sent as an empty string once the question is
     * wrapped in CreateVirtualConciergeQuestionRequestRequest.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getChoices() {
        return choices;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getType() {
        return type;
    }
}
