package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video link (YouTube URL) with its title and a display duration such as "3:25". Serializable
 * because the viewer receives it as an intent extra.
 */
public class Video implements Serializable {

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("Duration")
    private String duration;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }
}
