/*
 * Holds support phone contact details read from JSON, using the same TollFreeNumber and Extension
 * keys as CustomerSupport. It differs only in naming its extension getter getExtension.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerSupportInformation implements Serializable {
    @SerializedName("TollFreeNumber")
    @Expose
    private String tollFreeNumber;
    @SerializedName("Extension")
    @Expose
    private String extension;

    public String getTollFreeNumber() {
        return tollFreeNumber;
    }

    public String getExtension() {
        return extension;
    }
}
