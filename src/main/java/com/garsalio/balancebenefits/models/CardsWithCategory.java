/*
 * Groups the cards of one category under its id and name, decoded from CardsCategoryID,
 * CardsCategoryName and CardDetails. Each entry of CardDetails becomes a Card.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardsWithCategory {
    @SerializedName("CardsCategoryID")
    @Expose
    private Integer categoryID;

    @SerializedName("CardsCategoryName")
    @Expose
    private String categoryName;

    @SerializedName("CardDetails")
    @Expose
    private ArrayList<Card> details;

    public Integer getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns the list itself. It is null when CardDetails is absent.
     */
    public ArrayList<Card> getDetails() {
        return details;
    }
}
