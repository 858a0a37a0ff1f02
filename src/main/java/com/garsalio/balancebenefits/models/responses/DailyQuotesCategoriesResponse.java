/*
 * Gson-mapped reply wrapping one DailyQuotesCategoriesData object under the lowercase JSON key
 * data; it stays null if that key is missing.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.DailyQuotesCategoriesData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyQuotesCategoriesResponse {

    @SerializedName("data")
    @Expose
    private DailyQuotesCategoriesData data;

    public DailyQuotesCategoriesData getData() {
        return data;
    }
}
