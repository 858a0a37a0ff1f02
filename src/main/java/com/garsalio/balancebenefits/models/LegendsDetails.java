/*
 * Represents a legend entry from JSON that pairs a title with a color string, kept as received,
 * with only getters.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LegendsDetails {
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Color")
    @Expose
    private String color;

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

}
