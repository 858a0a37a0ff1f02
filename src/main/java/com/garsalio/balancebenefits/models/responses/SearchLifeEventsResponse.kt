/*
 * Gson model for the life event search reply; categories stays null when the JSON lacks a
 * Categories key.
 */
package com.garsalio.balancebenefits.models.responses

import com.garsalio.balancebenefits.models.LifeEventCategory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchLifeEventsResponse {
    @SerializedName("Categories")
    @Expose
    val categories: List<LifeEventCategory>? = null

}
