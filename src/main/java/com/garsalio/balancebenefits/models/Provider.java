/*
 * Carries a counselor's name, phone number and address as Gson reads them, plus a navigation URL
 * and map coordinates. The class has only getters, so its values come from parsing alone. It
 * implements Serializable, so every field it declares must stay serializable.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The counselor assigned to an EAP request.
 */
public class Provider implements Serializable {

    @SerializedName("FullName")
    @Expose
    private String fullName;

    /**
     * This is kept as a String, so separators or a leading plus sign pass through unchanged.
     */
    @SerializedName("ContactNumber")
    @Expose
    private String contactNumber;

    @SerializedName("Address1")
    @Expose
    private String address1;

    @SerializedName("City")
    @Expose
    private String city;

    @SerializedName("State")
    @Expose
    private String state;

    @SerializedName("Zipcode")
    @Expose
    private String zipcode;

    /**
     * Empty, not null, when the key is missing, so callers can test isEmpty directly.
     */
    @SerializedName("NavigateUrl")
    @Expose
    private String navigateUrl = "";

    /**
     * This is a boxed Double, so a missing or null Latitude stays null rather than becoming 0.0.
     * Callers must check it before unboxing, and the same holds for longitude.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;

    @SerializedName("Longitude")
    @Expose
    private Double longitude;

    public String getFullName() {
        return fullName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getNavigateUrl() {
        return navigateUrl;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
