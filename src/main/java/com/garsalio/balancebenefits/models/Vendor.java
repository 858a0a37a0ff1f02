/*
 * Describes a vendor read from JSON: id, name, general information, customer service text and
 * website, each with a plain getter and no setters.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vendor implements Serializable {

    /**
     * Boxed, so an absent Id stays null; unboxing it to an int without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("Id")
    private Integer id;

    public Integer getId() {
        return id;
    }

    @Expose
    @SerializedName("VendorName")
    private String name;

    public String getName() {
        return name;
    }

    @Expose
    @SerializedName("GeneralInfo")
    private String generalInfo;

    public String getGeneralInfo() {
        return generalInfo;
    }

    @Expose
    @SerializedName("CustomerService")
    private String customerService;

    public String getCustomerService() {
        return customerService;
    }

    @Expose
    @SerializedName("WebSite")
    private String website;

    public String getWebsite() {
        return website;
    }

}
