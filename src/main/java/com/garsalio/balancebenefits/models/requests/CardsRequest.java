/*
 * Holds a single plan id string in a final field set at construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class CardsRequest {

    final String AssociatedBenefitPlanID;

    public CardsRequest(String associatedBenefitPlanID) {
        AssociatedBenefitPlanID = associatedBenefitPlanID;
    }
}
