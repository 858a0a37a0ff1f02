/*
 * Inner layer of the subcategory search reply, reached through the outer response's getAll(); it
 * holds the results list read from "AllSearchResults".
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.LifeEventSubcategorySearchResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LifeEventSubcategoriesSearchSubResponse {
    @SerializedName("AllSearchResults")
    @Expose
    private ArrayList<LifeEventSubcategorySearchResult> subcategories;

    /**
     * Null when that key is absent, so check before iterating.
     */
    public ArrayList<LifeEventSubcategorySearchResult> getSubcategories() {
        return subcategories;
    }
}
