/*
 * Gson-mapped reply holding a DailyQuoteImage list read from the key QuotifulImageList. The
 * explicit null initializer matches the default, so an absent key yields null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.DailyQuoteImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailyQuotesImagesResponse {

    @SerializedName("QuotifulImageList")
    @Expose
    private List<DailyQuoteImage> images = null;

    public List<DailyQuoteImage> getImages() {
        return images;
    }
}
