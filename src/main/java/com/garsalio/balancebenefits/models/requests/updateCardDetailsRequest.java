/*
 * Immutable request body describing one card in full: card, category and benefit-plan ids, a title
 * and a valid-from string, plus, for each side, an image string, its file type, an image id and a
 * URL.
 */
package com.garsalio.balancebenefits.models.requests;

public class updateCardDetailsRequest {

    final Integer AssociatedBenefitPlanID;
    final String BackImage;
    final String BackImageFileType;
    /**
     * CardID is an Integer here, whereas deleteCardDetailsRequest declares it String.
     */
    final Integer CardID;
    final String CardTitle;
    final Integer CardsCategoryID;
    final String FrontImage;
    final String FrontImageFileType;
    final String ValidFrom;
    final Integer BackImageID;
    final String BackImageUrl;
    final Integer FrontImageID;
    final String FrontImageUrl;

    /**
     * Arguments run back-side group, card fields, front-side group, valid-from, and the plan id
     * last, which is not the field order; the boxed Integer arguments may be null.
     */
    public updateCardDetailsRequest(String backImage, String backImageFileType, Integer backImageID, String backImageUrl, Integer cardID, String cardTitle, Integer cardsCategoryID, String frontImage, String frontImageFileType, Integer frontImageID, String frontImageUrl, String validFrom, Integer associatedBenefitPlanID) {
        AssociatedBenefitPlanID = associatedBenefitPlanID;
        BackImage = backImage;
        BackImageFileType = backImageFileType;
        CardID = cardID;
        CardTitle = cardTitle;
        CardsCategoryID = cardsCategoryID;
        FrontImage = frontImage;
        FrontImageFileType = frontImageFileType;
        ValidFrom = validFrom;
        BackImageID = backImageID;
        BackImageUrl = backImageUrl;
        FrontImageID = frontImageID;
        FrontImageUrl = frontImageUrl;
    }
}
