/*
 * Carries the full editable state of one card: the image, plan, category and validity fields that
 * Card also has, plus the category name and FrontImage and BackImage strings kept alongside the
 * image URLs. Gson builds it from JSON, or the constructor does, setting all fourteen fields. With
 * no setters, changing a value means building a new instance.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardsToEdit {
    /**
     * CardID is the same key Card reads. There is no separate Id field here, so only this id
     * identifies the card.
     */
    @SerializedName("CardID")
    @Expose
    private Integer cardId;

    @SerializedName("CardTitle")
    @Expose
    private String cardTitle;

    @SerializedName("FrontImageID")
    @Expose
    private Integer frontImageId;

    @SerializedName("BackImageID")
    @Expose
    private Integer backImageId;

    @SerializedName("FrontImageUrl")
    @Expose
    private String frontImageUrl;

    @SerializedName("BackImageUrl")
    @Expose
    private String backImageUrl;

    @SerializedName("AssociatedBenefitPlanID")
    @Expose
    private Integer associattedBenefitPlanId;

    @SerializedName("FrontImageFileType")
    @Expose
    private String frontImageFileType;

    @SerializedName("BackImageFileType")
    @Expose
    private String backImageFileType;

    @SerializedName("CardsCategoryID")
    @Expose
    private Integer cardsCategoryId;

    @SerializedName("CardsCategoryName")
    @Expose
    private String cardsCategoryName;

    /**
     * Held apart from frontImageUrl. The constructor takes both, and callers pass each one
     * explicitly.
     */
    @SerializedName("FrontImage")
    @Expose
    private String frontImage;

    /**
     * The back-side counterpart of frontImage, also held apart from backImageUrl.
     */
    @SerializedName("BackImage")
    @Expose
    private String backImage;

    /**
     * Kept as raw text and passed through unchanged.
     */
    @SerializedName("ValidFrom")
    @Expose
    private String validFrom;

    /**
     * The image ids, the plan id and the category id are taken as int and autoboxed, so a
     * constructed instance never has null in those four fields. cardId and every string argument
     * can still be null.
     */
    public  CardsToEdit(Integer cardId, String cardTitle, int frontImageId, int backImageId,
                        String frontImageUrl, String backImageUrl, String frontImageFileType, String backImageFileType,
                        int associattedBenefitPlanId, int cardsCategoryId,String cardsCategoryName,String frontImage,
                        String backImage,String validFrom){

        // Copies each argument into its field. Nothing is validated or derived, so the getters
        // return exactly what was passed.
        this.cardId = cardId;
        this.cardTitle = cardTitle;
        this.frontImageId = frontImageId;
        this.backImageId = backImageId;
        this.frontImageUrl = frontImageUrl;
        this.backImageUrl = backImageUrl;
        this.associattedBenefitPlanId = associattedBenefitPlanId;
        this.frontImageFileType = frontImageFileType;
        this.backImageFileType = backImageFileType;
        this.cardsCategoryId = cardsCategoryId;
        this.cardsCategoryName = cardsCategoryName;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.validFrom = validFrom;
    }

    public Integer getCardId() {
        return cardId;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public Integer getFrontImageId() {
        return frontImageId;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public Integer getBackImageId() {
        return backImageId;
    }

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public String getFrontImageFileType() {
        return frontImageFileType;
    }

    public String getBackImageFileType() {
        return backImageFileType;
    }

    public Integer getAssociattedBenefitPlanId() {
        return associattedBenefitPlanId;
    }

    public Integer getCardsCategoryId() {
        return cardsCategoryId;
    }

    /**
     * Returns the category name stored next to the category id. Card has no equivalent.
     */
    public String getcardsCategoryName() {
        return cardsCategoryName;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getValidFrom() {
        return validFrom;
    }
}
