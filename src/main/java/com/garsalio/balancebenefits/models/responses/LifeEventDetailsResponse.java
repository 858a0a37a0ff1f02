/*
 * Wraps one details group that Gson reads from the "LifeEventCategoriesDetails" key; the getter
 * returns it, or null if the key was absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.LifeEventCategoryDetailsGroup;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LifeEventDetailsResponse {
    @SerializedName("LifeEventCategoriesDetails")
    @Expose
    private LifeEventCategoryDetailsGroup details;

    public LifeEventCategoryDetailsGroup getDetails() {
        return details;
    }
}
