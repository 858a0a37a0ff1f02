/*
 * Holds multi-factor settings, a flag and a contact value each for SMS and email, filled by Gson
 * from JSON or set through the constructor.
 */
package com.garsalio.balancebenefits.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MFASettingsResponse {
    @SerializedName("SMSEnabled")
    @Expose
    private boolean smsEnabled;

    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("EmailEnabled")
    @Expose
    private boolean emailEnabled;

    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * The two flags come first, then phone, then email, unlike the field order; both strings share
     * a type, so swapping them still compiles.
     */
    public MFASettingsResponse(boolean smsEnabled, boolean emailEnabled, String phoneNumber, String email) {
        this.smsEnabled = smsEnabled;
        this.phoneNumber = phoneNumber;
        this.emailEnabled = emailEnabled;
        this.email = email;
    }

    public boolean isSmsEnabled() {
        return smsEnabled;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public String getEmail() {
        return email;
    }
}
