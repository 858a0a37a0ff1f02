/*
 * User profile and contact data mapped by Gson, covering names, welcome details, profile picture,
 * chat and phone numbers, assessment ids, a coaching badge count and display flags. The
 * constructor copies each nullable argument into the property of the same name, and
 * welcomeScreenViewed and welcomeScreenVideoURL start null.
 */
package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null argument leaves its property null, because every property is declared nullable.
 */
class NHInformation(assessmentId: Int?, coachingBadgeCount: Int?, welcomeName: String?, welcomeEmail: String?, profilePictureURL: String?, profilePicturePlaceHolder: String?, chatURL: String?, phoneNumber: String?, textNumber: String?, firstQuestionId: Int?, firstname: String?, lastname: String?, showOverviewVideoMenu: Boolean?) {
    @SerializedName("AssessmentId")
    @Expose
    var assessmentId: Int? = assessmentId

    @SerializedName("CoachingBadgeCount")
    @Expose
    var coachingBadgeCount: Int? = coachingBadgeCount


    @SerializedName("WelcomeName")
    @Expose
    var welcomeName: String? = welcomeName

    @SerializedName("WelcomeEmail")
    @Expose
    var welcomeEmail: String? = welcomeEmail

    /**
     * Stored as a string; fetching or showing the image is left to callers.
     */
    @SerializedName("ProfilePictureURL")
    @Expose
    var profilePictureURL: String? = profilePictureURL

    @SerializedName("ProfilePicturePlaceHolder")
    @Expose
    var profilePicturePlaceHolder: String? = profilePicturePlaceHolder

    @SerializedName("ChatURL")
    @Expose
    var chatURL: String? = chatURL

    @SerializedName("PhoneNumber")
    @Expose
    var phoneNumber: String? = phoneNumber

    @SerializedName("TextNumber")
    @Expose
    var textNumber: String? = textNumber

    @SerializedName("FirstQuestionId")
    @Expose
    var firstQuestionId: Int? = firstQuestionId

    /**
     * The keys Firstname and Lastname must match this exact casing for Gson to fill these fields.
     */
    @SerializedName("Firstname")
    @Expose
    var firstname: String? = firstname

    @SerializedName("Lastname")
    @Expose
    var lastname: String? = lastname

    /**
     * Boolean? rather than Boolean, so callers must handle null apart from false.
     */
    @SerializedName("WelcomeScreenViewed")
    @Expose
    var welcomeScreenViewed: Boolean? = null

    @SerializedName("ShowOverviewVideoMenu")
    @Expose
    var showOverviewVideoMenu: Boolean? = showOverviewVideoMenu

    /**
     * Not taken by the constructor, so it is null until set or deserialized.
     */
    @SerializedName("WelcomeScreenVideoURL")
    @Expose
    var welcomeScreenVideoURL: String? = null
}
