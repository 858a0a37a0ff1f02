/*
 * Carries the nine string values for a card as final fields, each set once in the constructor and
 * not changed afterward.
 */
package com.garsalio.balancebenefits.models.requests;

public class AddCardRequest {

    final String AssociatedBenefitPlanID;
    final String BackImage;
    final String BackImageFileType;
    final String CardID;
    final String CardTitle;
    final String CardsCategoryID;
    final String FrontImage;
    final String FrontImageFileType;
    final String ValidFrom;

    /**
     * Every parameter is a String and is stored unchanged in declaration order. Swapping two
     * neighbouring arguments therefore compiles without error, so callers must keep to this order.
     */
    public AddCardRequest(String associatedBenefitPlanID, String backImage, String backImageFileType,
                          String cardId, String cardTitle, String cardsCategoryID, String frontImage,
                          String frontImageFileType, String validFrom) {
        AssociatedBenefitPlanID = associatedBenefitPlanID;
        BackImage = backImage;
        BackImageFileType = backImageFileType;
        CardID = cardId;
        CardTitle = cardTitle;
        CardsCategoryID = cardsCategoryID;
        FrontImage = frontImage;
        FrontImageFileType = frontImageFileType;
        ValidFrom = validFrom;
    }
}
