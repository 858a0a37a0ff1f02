package com.garsalio.balancebenefits.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A life event category or subcategory (the same shape serves both). Passed between screens as a
 * Parcelable; only id and name travel in the parcel, since the receiving screens read nothing else.
 */
public class LifeEventCategory implements Parcelable {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("ColorCode")
    @Expose
    private String colorCode;

    @SerializedName("SubCategories")
    @Expose
    private ArrayList<LifeEventCategory> subcategories;

    public LifeEventCategory(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    protected LifeEventCategory(Parcel in) {
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Null when the key is missing.
     */
    public ArrayList<LifeEventCategory> getSubcategories() {
        return subcategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LifeEventCategory> CREATOR = new Creator<LifeEventCategory>() {
        @Override
        public LifeEventCategory createFromParcel(Parcel in) {
            return new LifeEventCategory(in);
        }

        @Override
        public LifeEventCategory[] newArray(int size) {
            return new LifeEventCategory[size];
        }
    };
}
