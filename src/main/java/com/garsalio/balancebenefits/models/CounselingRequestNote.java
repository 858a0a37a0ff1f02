/*
 * Represents a single note on a counseling request, read from JSON with its author, text, date,
 * time and attachments. The overridden getters satisfy RequestMessage, so a note can be read
 * through that interface. The note id, request status and status class are extra getters outside
 * the interface. Date and time come back as the raw strings received and are never parsed here.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CounselingRequestNote implements Serializable, RequestMessage {
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("CreatedTime")
    @Expose
    private String createdTime;
    @SerializedName("AvatarUrl")
    @Expose
    private String avatarUrl;
    @SerializedName("CreatedBy")
    @Expose
    private String createdBy;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Notes")
    @Expose
    private String notes;
    @SerializedName("Attachments")
    @Expose
    private ArrayList<Attachment> attachments;
    @SerializedName("NoteId")
    @Expose
    private String noteId;
    @SerializedName("RequestStatus")
    @Expose
    private String requestStatus;
    @SerializedName("StatusClass")
    @Expose
    private String statusClass;

    /**
     * getDateCreated and getTimeCreated map the interface's method names onto the CreatedDate and
     * CreatedTime JSON fields.
     */
    @Override
    public String getDateCreated() {
        return createdDate;
    }

    @Override
    public String getTimeCreated() {
        return createdTime;
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    /**
     * These three getters are not part of RequestMessage, so code holding only the interface
     * cannot reach them.
     */
    public String getNoteId() {
        return noteId;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getStatusClass() {
        return statusClass;
    }
}
