/*
 * Describes an image for the daily quote, with its URL, its category name and a default-image
 * flag, all filled from JSON.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DailyQuoteImage implements Serializable {

    @SerializedName("ImageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("CategoryName")
    @Expose
    private String categoryName;
    /**
     * Starts as true, so a response that omits IsDefaultImage is read as a default image.
     */
    @SerializedName("IsDefaultImage")
    @Expose
    private boolean isDefaultImage = true;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isDefaultImage() {
        return isDefaultImage;
    }
}
