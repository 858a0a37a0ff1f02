/*
 * Wraps the card data read from the "Cards" key as one CardsToEdit object rather than a list; null
 * if absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.CardsToEdit;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getCardDetailsByCardIdResponse {
    @SerializedName("Cards")
    @Expose
    private CardsToEdit allCards;

    public CardsToEdit getAllCards() {
        return allCards;
    }
}
