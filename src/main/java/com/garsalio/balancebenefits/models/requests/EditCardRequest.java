/*
 * Wraps one card id string in a final field set once.
 */
package com.garsalio.balancebenefits.models.requests;

public class EditCardRequest {

    final String CardID;

    public EditCardRequest(String cardId) {
        this.CardID = cardId;
    }
}
