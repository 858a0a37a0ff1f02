/*
 * Wraps the list of life-event categories that Gson reads from the "LifeEventCategories" key of a
 * reply.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.LifeEventCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LifeEventCategoriesResponse {
    @SerializedName("LifeEventCategories")
    @Expose
    private ArrayList<LifeEventCategory> categories;

    /**
     * Null, not empty, when that key is missing.
     */
    public ArrayList<LifeEventCategory> getCategories() {
        return categories;
    }
}
