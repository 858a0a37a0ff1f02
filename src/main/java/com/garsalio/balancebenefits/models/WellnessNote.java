/*
 * Holds one entry of a wellness request's notes list, as Gson fills it from capitalized JSON keys,
 * and exposes it through RequestMessage. Unlike VirtualConciergeRequestMessage, the date and time
 * arrive as separate strings and are returned exactly as received. The attachment list is also
 * taken directly from the payload.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WellnessNote implements RequestMessage {
    @Expose
    @SerializedName("AttachmentsList")
    private ArrayList<Attachment> attachments;

    @Expose
    @SerializedName("AvatarURL")
    private String avatarUrl;

    @Expose
    @SerializedName("CreateBy")
    private String createdBy;

    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;

    @Expose
    @SerializedName("CreatedTime")
    private String createdTime;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("WellnessNoteID")
    private String noteId;

    @Expose
    @SerializedName("Notes")
    private String notes;

    @Expose
    @SerializedName("StatusClass")
    private String statusClass;

    /**
     * Returns the deserialized list itself rather than a copy. It stays null when the payload has
     * no "AttachmentsList", whereas VirtualConciergeRequestMessage always returns a list.
     */
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public String getDateCreated() {
        return createdDate;
    }

    public String getTimeCreated() {
        return createdTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * The note id is kept as a string, not an int.
     */
    public String getNoteId() {
        return noteId;
    }

    public String getStatusClass() {
        return statusClass;
    }

}
