/*
 * Describes one shortcut button by its menu id, the URL it opens and its label, read from MenuId,
 * MenuURL and MenuButtonText.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitShortcutLink implements Serializable {
    @SerializedName("MenuId")
    @Expose
    private Integer menuId;

    /**
     * Gson matches keys case-sensitively, so the JSON must spell MenuURL exactly as written here.
     */
    @SerializedName("MenuURL")
    @Expose
    private String menuUrl;

    @SerializedName("MenuButtonText")
    @Expose
    private String menuButtonText;

    public Integer getMenuId() {
        return menuId;
    }

    public String getMenuUrl() {
        return menuUrl;
    }

    public String getMenuButtonText() {
        return menuButtonText;
    }
}
