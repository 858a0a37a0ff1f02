/*
 * Holds support phone contact details from JSON: a toll-free number and an extension, both kept as
 * the strings received. The Extension key maps to the field extensionNumber.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerSupport implements Serializable {
    @SerializedName("TollFreeNumber")
    @Expose
    private String tollFreeNumber;
    @SerializedName("Extension")
    @Expose
    private String extensionNumber;

    public String getTollFreeNumber() {
        return tollFreeNumber;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }
}
