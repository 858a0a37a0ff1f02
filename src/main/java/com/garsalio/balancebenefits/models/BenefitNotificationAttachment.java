package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A document attached to a benefit notification. Opened through an Attachment built from these
 * three values.
 */
public class BenefitNotificationAttachment {

    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    @SerializedName("Url")
    @Expose
    private String url;

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
