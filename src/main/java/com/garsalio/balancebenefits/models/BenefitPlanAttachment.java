/*
 * A plan-level file reference holding a numeric id, a file name and a URL. Gson fills them from
 * Id, FileName and Url, and the getters expose them read-only.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BenefitPlanAttachment implements Serializable {
    /**
     * Here the Id key is decoded as an int, so a non-numeric Id value makes Gson fail to parse.
     */
    @SerializedName("Id")
    @Expose
    private int id;

    @SerializedName("FileName")
    @Expose
    private String filename;

    @SerializedName("Url")
    @Expose
    private String url;

    public int getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }
}
