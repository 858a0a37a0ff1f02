/*
 * Inner layer of the concierge category reply: a category list, a response message and a response
 * type code, under keys ending in "Field".
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.VirtualConciergeRequestCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VirtualConciergeRequestCategoriesInternalResponse {
    @SerializedName("pACategoryListField")
    @Expose
    private ArrayList<VirtualConciergeRequestCategory> categories;

    @SerializedName("responseMessageField")
    @Expose
    private String messages;

    /**
     * Primitive int, so a missing key reads as 0 and can't be told apart from a real 0 code.
     */
    @SerializedName("responseTypeField")
    @Expose
    private int type;

    public ArrayList<VirtualConciergeRequestCategory> getCategories() {
        return categories;
    }

    public String getMessages() {
        return messages;
    }

    public int getType() {
        return type;
    }
}
