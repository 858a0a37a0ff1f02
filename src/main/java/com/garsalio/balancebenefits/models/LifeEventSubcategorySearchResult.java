/*
 * Represents a search result read from JSON with only an id and a name, which come from the
 * LifeEventCategoryId and LifeEventCategoryName keys.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LifeEventSubcategorySearchResult {
    @SerializedName("LifeEventCategoryId")
    @Expose
    private Integer id;

    @SerializedName("LifeEventCategoryName")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
