/*
 * One assessment question with its type and allowed answers, mapped by Gson from capitalized JSON
 * keys.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class AsessmentQuestion(id: Int, text: String, subtext: String, type: AsessmentQuestionType, possibleAnswers: List<AsessmentQuestionAnswer>) {
    @SerializedName("Id")
    @Expose
    var id: Int? = id

    @SerializedName("Text")
    @Expose
    var text: String? = text

    @SerializedName("Subtext")
    @Expose
    var subtext: String? = subtext

    @SerializedName("Type")
    @Expose
    var type: AsessmentQuestionType? = type

    @SerializedName("PossibleAnswers")
    @Expose
    var possibleAnswers: List<AsessmentQuestionAnswer>? = possibleAnswers

    /**
     * Not a constructor parameter, so it stays null until it is set or deserialized.
     */
    @SerializedName("NextQuestion")
    @Expose
    var nextQuestion: Int? = null
}
