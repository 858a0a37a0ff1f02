/*
 * Wraps a JSON object whose lowercase categories key holds the list of daily quote categories; the
 * getter returns that list as is, or null if the key is missing.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyQuotesCategoriesData implements Serializable {

    @SerializedName("categories")
    @Expose
    private List<DailyQuotesCategory> categories;

    public List<DailyQuotesCategory> getCategories() {
        return categories;
    }
}
