/*
 * Models one benefit as Gson decodes it from JSON: its id, display text and image path, lists of
 * attachments, cards, vendors and shortcut links, and one customer-support record. The
 * three-argument constructor sets only id, name and image path, so every other field stays null
 * until JSON supplies it or setVideoUrl is called. The list getters return the stored lists
 * themselves, so a caller that changes a returned list changes this object.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Benefit implements Serializable {
    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("BenefitPlanName")
    @Expose
    private String benefitPlanName;

    @SerializedName("CategoryName")
    @Expose
    private String categoryName;

    @SerializedName("ImagePath")
    @Expose
    private String imagePath;

    @SerializedName("Description")
    @Expose
    private String description;

    @SerializedName("Summary")
    @Expose
    private String summary;

    @SerializedName("Attachments")
    @Expose
    private ArrayList<Attachment> attachments;

    @SerializedName("Cards")
    @Expose
    private ArrayList<Card> cards;

    /**
     * The JSON key is VendorInformation. Because the annotation fixes the key, a change to the
     * Java field name leaves the wire name as it is.
     */
    @SerializedName("VendorInformation")
    @Expose
    private ArrayList<Vendor> vendors;

    @SerializedName("CustomerSupportInformation")
    @Expose
    private CustomerSupport customerSupport;

    @SerializedName("ChatUrl")
    @Expose
    private String chatUrl;

    @SerializedName("VideoUrl")
    @Expose
    private String videoUrl;

    @SerializedName("HowThisBenefitHelp")
    @Expose
    private String howThisBenefitHelp;

    /**
     * Read from the BenefitShortcutLinks key. Null when that key is absent.
     */
    @SerializedName("BenefitShortcutLinks")
    @Expose
    private ArrayList<BenefitShortcutLink> shortcutLinks;




    /**
     * Gson does not call this constructor. It is for building a lightweight benefit in code, with
     * the nested lists and texts left null.
     */
    public Benefit( Integer id, String name, String imagePath) {

        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
    }


    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBenefitPlanName() {
        return benefitPlanName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDescription() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Null when the Attachments key was absent or the object came from the constructor, so check
     * for null before iterating.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    /**
     * Null under the same conditions as getAttachments.
     */
    public ArrayList<Card> getCards() {
        return cards;
    }

    public ArrayList<Vendor> getVendors() {
        return vendors;
    }

    public CustomerSupport getCustomerSupport() {
        return customerSupport;
    }

    public String getChatUrl() {
        return chatUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * The only setter in the class. Apart from the constructor, the video URL is the one value
     * code can replace after decoding.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getHowThisBenefitHelp() {
        return howThisBenefitHelp;
    }

    public ArrayList<BenefitShortcutLink> getShortcutLinks() {
        return shortcutLinks;
    }
}
