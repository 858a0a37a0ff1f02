/*
 * Assessment model mapped by Gson from capitalized JSON keys. A secondary constructor fills id,
 * title and type and leaves the intro text and questions null. It implements Parcelable through a
 * CREATOR companion so it can be placed in Android bundles.
 */
package com.garsalio.balancebenefits.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class Asessment() : Parcelable {
    /**
     * Runs the empty constructor first, so every field starts null before these three are
     * assigned.
     */
    constructor(
        id: Int, title: String, type: AsessmentType
    ) : this() {
        this.id = id
        this.title = title
        this.type = type
    }

    @SerializedName("Id")
    @Expose
    var id: Int? = null


    @SerializedName("Title")
    @Expose
    var title: String? = null

    @SerializedName("IntroText")
    @Expose
    var introText: String? = null

    @SerializedName("Type")
    @Expose
    var type: AsessmentType? = null

    @SerializedName("Questions")
    @Expose
    var questions: List<AsessmentQuestion>? = null

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Asessment> {
        override fun createFromParcel(parcel: Parcel): Asessment {
            parcel.readInt()
            return Asessment()
        }

        override fun newArray(size: Int): Array<Asessment?> {
            return arrayOfNulls(size)
        }
    }
}
