/*
 * Wraps the video list Gson reads from the "MindfullnessTrainingVideos" key, which is matched
 * exactly as written.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Video;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MindfulnessTrainingVideosResponse {
    @SerializedName("MindfullnessTrainingVideos")
    @Expose
    private ArrayList<Video> videos;

    public ArrayList<Video> getVideos() {
        return videos;
    }
}
