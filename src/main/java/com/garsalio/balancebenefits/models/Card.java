/*
 * Describes one benefit card: front and back images (each with an id, a URL and a file type), the
 * linked plan, a category and a valid-from string. It is decoded by Gson or built through the
 * constructor. The constructor sets every field except id, which only the JSON key Id sets, so a
 * constructed Card has a null getId while getCardId holds the value passed in.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Card implements Serializable {
    /**
     * Id and CardID are separate keys, and no code here copies one into the other.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;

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

    /**
     * The annotation fixes the wire key AssociatedBenefitPlanID. Changing the Java field name
     * leaves the JSON mapping unchanged but affects callers of getAssociattedBenefitPlanId.
     */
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

    /**
     * Kept as raw text and not parsed here.
     */
    @SerializedName("ValidFrom")
    @Expose
    private String validFrom;

    /**
     * The image ids, the plan id and the category id arrive as int and are autoboxed. A
     * constructed Card therefore never holds null in them, unlike one decoded from JSON that lacks
     * those keys; only cardId, an Integer, can be null.
     */
    public  Card(Integer cardId, String cardTitle,int frontImageId,int backImageId,String frontImageUrl,
                String backImageUrl,String frontImageFileType,String backImageFileType,int associattedBenefitPlanId,
                int cardsCategoryId,String validFrom){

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
        this.validFrom = validFrom;
    }


    public Integer getId() {
        return id;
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

    public String getValidFrom() {
        return validFrom;
    }
}
