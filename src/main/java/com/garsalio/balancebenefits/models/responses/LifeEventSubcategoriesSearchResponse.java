/*
 * Outer layer of a subcategory search reply: the "LifeEventCategories" key holds an object, and
 * the nested sub-response exposes that object's own list.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LifeEventSubcategoriesSearchResponse {
    @SerializedName("LifeEventCategories")
    @Expose
    private LifeEventSubcategoriesSearchSubResponse all;

    public LifeEventSubcategoriesSearchSubResponse getAll() {
        return all;
    }
}
