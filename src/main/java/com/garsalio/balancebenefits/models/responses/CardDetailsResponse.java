/*
 * Gson-mapped reply holding the CardsWithCategory list read from the JSON key Cards. The getter
 * returns the stored list itself, or null when the key is missing.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.CardsWithCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardDetailsResponse {

    @SerializedName("Cards")
    @Expose
    private ArrayList<CardsWithCategory> allCards;

    public ArrayList<CardsWithCategory> getAllCards() {
        return allCards;
    }
}
