/*
 * Gson-mapped reply holding TutorialSlide entries read from the key MenuFeatureOverview. Because
 * the field starts as null, an absent key leaves getSlides returning null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.TutorialSlide;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetFeatureOverviewResponse {

    @Expose
    @SerializedName("MenuFeatureOverview")
    private ArrayList<TutorialSlide> slides = null;

    public ArrayList<TutorialSlide> getSlides() {
        return slides;
    }

}
