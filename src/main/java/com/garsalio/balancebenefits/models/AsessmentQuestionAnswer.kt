package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One possible answer of an assessment question; id is the answer's score.
 */
@Serializable
class AsessmentQuestionAnswer(id: Int, text: String) {
    @SerializedName("Id")
    @Expose
    var id: Int? = id

    @SerializedName("Text")
    @Expose
    var text: String? = text
}
