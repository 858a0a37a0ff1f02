package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A registration member type. The numeric key is sent as the employee type; value is shown.
 */
public class MemberType {

    @Expose
    @SerializedName("Key")
    private int key;

    @Expose
    @SerializedName("Value")
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
