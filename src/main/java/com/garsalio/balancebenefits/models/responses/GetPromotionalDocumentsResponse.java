/*
 * Gson-mapped reply wrapping one PromotionalDocumentsData object read from the JSON key
 * PromotionalDocuments. getData returns it directly, or null when the key is absent.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.PromotionalDocumentsData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPromotionalDocumentsResponse {

    @SerializedName("PromotionalDocuments")
    @Expose
    private PromotionalDocumentsData data;

    public PromotionalDocumentsData getData() {
        return data;
    }
}
