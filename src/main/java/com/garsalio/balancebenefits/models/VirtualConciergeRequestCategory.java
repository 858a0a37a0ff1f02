/*
 * Describes one virtual concierge request category read from JSON: id, title, image link, and two
 * flags saying whether it leads to subcategories or to questions.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VirtualConciergeRequestCategory implements Serializable {
    /**
     * Both flags are primitive booleans, so a missing key reads as false. Nothing here ties them
     * together, so a category may have both, one or neither set.
     */
    @Expose
    @SerializedName("isSubcategoryField")
    private boolean hasSubcategories;

    public boolean hasSubcategories() {
        return hasSubcategories;
    }

    @Expose
    @SerializedName("categoryIDField")
    private int id;

    public int getId() {
        return id;
    }

    @Expose
    @SerializedName("titleField")
    private String title;

    public String getTitle() {
        return title;
    }

    @Expose
    @SerializedName("isQuestionField")
    private boolean hasQuestions;

    public boolean hasQuestions(){
        return hasQuestions;
    }

    @Expose
    @SerializedName("imageURLField")
    private String imageUrl;

    public String getImageUrl() { return imageUrl; }
}
