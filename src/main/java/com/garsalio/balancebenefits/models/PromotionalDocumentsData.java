/*
 * Groups the attachment documents and videos that Gson reads from the JSON keys "Documents" and
 * "Videos". The getters return the stored lists, and a missing key leaves its list null.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PromotionalDocumentsData {

    @SerializedName("Documents")
    @Expose
    private ArrayList<Attachment> documents;
    @SerializedName("Videos")
    @Expose
    private ArrayList<Video> videos;

    public ArrayList<Attachment> getDocuments() {
        return documents;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
