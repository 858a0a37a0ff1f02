package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A generic option: key is what is sent back to the server, value is what is shown.
 */
public class KeyValueObject {

    @Expose
    @SerializedName("Key")
    private String key;

    @Expose
    @SerializedName("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
