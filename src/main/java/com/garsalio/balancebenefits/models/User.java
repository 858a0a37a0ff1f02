/*
 * Read-only holder for the user's phone number and street address, parsed by Gson from the
 * PhoneNumber, Address1, City, State and Zipcode keys. It has no setters, so its values change
 * only through parsing, and a missing key leaves its field null.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Contact details of the signed-in user, used to prefill a new counseling request.
 */
public class User {

    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("Address1")
    private String address1;

    @Expose
    @SerializedName("City")
    private String city;

    @Expose
    @SerializedName("State")
    private String state;

    /**
     * This is kept as a String, so leading zeros such as 02134 survive, which an int field would
     * drop.
     */
    @Expose
    @SerializedName("Zipcode")
    private String zipcode;

    public String getPhoneNumber() {
        return phoneNumber;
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
}
