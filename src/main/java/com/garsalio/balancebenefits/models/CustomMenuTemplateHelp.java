/*
 * Holds help text for a custom menu template, with a header and a body each in a default and a
 * Spanish form, filled from JSON and read through getters. Nothing here chooses between the
 * languages, so callers must pick the field they want.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomMenuTemplateHelp {

    @SerializedName("Header")
    @Expose
    private String header;
    @SerializedName("HeaderSpanish")
    @Expose
    private String headerSpanish;
    @SerializedName("Body")
    @Expose
    private String body;
    @SerializedName("BodySpanish")
    @Expose
    private String bodySpanish;

    public String getHeader() {
        return header;
    }

    public String getHeaderSpanish() {
        return headerSpanish;
    }

    public String getBody() {
        return body;
    }

    public String getBodySpanish() {
        return bodySpanish;
    }

}
