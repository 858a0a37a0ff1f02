/*
 * Holds one daily quotes category as Gson parses it from the Id, Name and IsSubscribed keys. Only
 * the subscription flag can change after parsing, through setIsSubscribed. The class implements
 * Serializable.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A daily quotes category; isSubscribed marks the ones the user receives quotes from.
 */
public class DailyQuotesCategory implements Serializable {

    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * This is a primitive, so a missing IsSubscribed key leaves it false, while a missing Id
     * leaves id null.
     */
    @SerializedName("IsSubscribed")
    @Expose
    private boolean isSubscribed;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }
}
