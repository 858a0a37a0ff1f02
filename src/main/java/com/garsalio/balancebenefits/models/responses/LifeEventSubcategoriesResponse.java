/*
 * Wraps the list Gson reads from the "LifeEventSubCategories" key. Its items reuse the
 * LifeEventCategory type that the categories reply also uses.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.LifeEventCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LifeEventSubcategoriesResponse {
    @SerializedName("LifeEventSubCategories")
    @Expose
    private ArrayList<LifeEventCategory> subcategories;

    public ArrayList<LifeEventCategory> getSubcategories() {
        return subcategories;
    }
}
