/*
 * Pairs a category detail with a subcategory detail from one JSON object. Both use the same
 * LifeEventCategory type, so only the key they came from tells them apart.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LifeEventCategoryDetailsGroup implements Serializable {
    @SerializedName("LifeEventCategoryDetail")
    @Expose
    private LifeEventCategory categoryDetail;

    @SerializedName("LifeEventSubCategoryDetail")
    @Expose
    private LifeEventCategory subcategoryDetail;

    public LifeEventCategory getCategoryDetail() {
        return categoryDetail;
    }

    public LifeEventCategory getSubcategoryDetail() {
        return subcategoryDetail;
    }
}
