/*
 * Represents a financial planning category from JSON, with an id, a name and a checked flag. The
 * flag is a primitive and reads false when IsChecked is absent. There is no setter, so the flag
 * reflects only what was received.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FinancialPlanningCategory implements Serializable {

    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("CategoryName")
    @Expose
    private String categoryName;
    @SerializedName("IsChecked")
    @Expose
    private boolean isChecked;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
