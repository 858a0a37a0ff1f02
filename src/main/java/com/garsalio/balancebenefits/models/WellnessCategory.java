package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A wellness category, also used for the coaching request's available times and weekdays.
 * isChecked is local selection state only; the server never sends it.
 */
public class WellnessCategory {

    @Expose
    @SerializedName("Id")
    private Integer id;

    @Expose
    @SerializedName("Name")
    private String name;

    private boolean isChecked;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
