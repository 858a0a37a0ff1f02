package com.garsalio.balancebenefits.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One message of a coaching request. dateStatus and senderNameAppear are not from JSON: the
 * messaging screen sets them to show the date and sender only where they change.
 */
class Note {
    @Expose
    @SerializedName("NoteId")
    var noteId: Int? = null

    @Expose
    @SerializedName("CreatedDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("AvatarUrl")
    var avatarUrl: String? = null

    @Expose
    @SerializedName("FirstName")
    var firstName: String? = null

    @Expose
    @SerializedName("Notes")
    var notes: String? = null

    @Expose
    @SerializedName("Attachments")
    var attachments: List<Attachment>? = null

    var dateStatus: Boolean = false

    var senderNameAppear: Boolean = false

    val isSenderNameAppear: Boolean
        get() = senderNameAppear
}
