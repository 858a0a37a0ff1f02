/*
 * Represents one card category choice with an id, a name and a selection flag. It is decoded from
 * CardsCategoryId, CardsCategoryName and IsSelected, or built by the constructor.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardsCategoryList {
    /**
     * This key ends in a lowercase d, while Card and CardsWithCategory read CardsCategoryID.
     * Because Gson matches keys case-sensitively, the two spellings do not map to each other.
     */
    @SerializedName("CardsCategoryId")
    @Expose
    private Integer Id;

    @SerializedName("CardsCategoryName")
    @Expose
    private String name;

    @SerializedName("IsSelected")
    @Expose
    private Boolean isSelected;

    public CardsCategoryList( Integer id,String name, Boolean selected) {
        this.Id = id;
        this.name = name;
        this.isSelected = selected;
    }
    public Integer getId() {
        return Id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return isSelected;
    }
}
