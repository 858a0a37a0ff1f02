/*
 * Describes one feature overview slide: a menu id, header, video link and short description. Gson
 * fills it from the slide array inside TokenInfo, and Android's Parcelable path copies the same
 * four values field by field through writeToParcel and the Parcel constructor.
 */
package com.garsalio.balancebenefits.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TutorialSlide  implements Parcelable, Serializable {

    @Expose
    @SerializedName("MenuId")
    private int menuId;

    @Expose
    @SerializedName("Header")
    private String header;

    @Expose
    @SerializedName("VideoURL")
    private String videoUrl;

    /**
     * Gson matches the key ShrotDescription exactly as spelled, so it must stay that way for this
     * field to be filled.
     */
    @Expose
    @SerializedName("ShrotDescription")
    private String description;

    public int getMenuId() {
        return menuId;
    }
    public String getHeader() {
        return header;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public String getDescription() {
        return description;
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them: the int, then header, video
     * link and description. Changing one order without the other mixes up the fields.
     */
    public TutorialSlide(Parcel in) {
        this.menuId = in.readInt();
        this.header = in.readString();
        this.videoUrl = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(menuId);
        dest.writeString(header);
        dest.writeString(videoUrl);
        dest.writeString(description);
    }

    /**
     * Android uses this static CREATOR to rebuild single slides, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<TutorialSlide> CREATOR = new Parcelable.Creator<TutorialSlide>() {
        public TutorialSlide createFromParcel(Parcel in) {
            return new TutorialSlide(in);
        }

        public TutorialSlide[] newArray(int size) {
            return new TutorialSlide[size];
        }
    };
}
