/*
 * Holds one benefit notification decoded from JSON: title and body, send and expiry dates kept as
 * raw strings, read and acknowledgement flags, the related plan's id, name and image URL, and its
 * attachments. It does not implement Serializable. Only the attachments and hasContentAcknowledged
 * can change after decoding.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BenefitNotification {

    /**
     * The JSON key is NotificationId, not Id.
     */
    @SerializedName("NotificationId")
    @Expose
    private Integer id;

    @SerializedName("Title")
    @Expose
    private String title;

    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * Both dates arrive as text and are never parsed here. Whoever reads getSendDate or
     * getExpirationDate has to handle the format.
     */
    @SerializedName("SendOn")
    @Expose
    private String sendDate;

    @SerializedName("ValidTill")
    @Expose
    private String expirationDate;

    /**
     * The Boolean wrapper fields can be null when their key is missing. Unboxing getIsRead into a
     * boolean would then throw NullPointerException.
     */
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;

    @SerializedName("BenefitPlanID")
    @Expose
    private Integer benefitPlanId;

    @SerializedName("BenefitPlanImageUrl")
    @Expose
    private String benefitPlanImageUrl;

    @SerializedName("BenefitPlanName")
    @Expose
    private String benefitPlanName;

    /**
     * The key is the singular Attachment, yet it decodes into a list.
     */
    @SerializedName("Attachment")
    @Expose
    private ArrayList<BenefitNotificationAttachment> attachments;

    /**
     * Kept separate from hasContentAcknowledged, and each comes from its own key.
     */
    @SerializedName("AcknowledgementStatus")
    @Expose
    private Boolean acknowledgementStatus;

    @SerializedName("HasContentAcknowledged")
    @Expose
    private Boolean hasContentAcknowledged;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public Integer getBenefitPlanId() {
        return benefitPlanId;
    }

    public String getBenefitPlanImageUrl() {
        return benefitPlanImageUrl;
    }

    public String getBenefitPlanName() {
        return benefitPlanName;
    }

    public ArrayList<BenefitNotificationAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<BenefitNotificationAttachment> attachments) {
        this.attachments = attachments;
    }

    public Boolean getAcknowledgementStatus() {
        return acknowledgementStatus;
    }

    public Boolean getHasContentAcknowledged() {
        return hasContentAcknowledged;
    }

    /**
     * Takes a primitive, so after this call the flag can no longer be null.
     */
    public void setHasContentAcknowledged(boolean val){
        this.hasContentAcknowledged = val;
    }
}
