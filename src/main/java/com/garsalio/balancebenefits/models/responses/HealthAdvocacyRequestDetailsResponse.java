/*
 * Gson-mapped details of one health-advocacy request note, exposed through RequestMessage for its
 * date, time, avatar, author, names, notes and attachments. The request id, status and status
 * class are extra getters without @Override. Every value is kept exactly as the JSON sends it,
 * with no parsing and no defaults beyond null.
 */
package com.garsalio.balancebenefits.models.responses;

import com.garsalio.balancebenefits.models.Attachment;
import com.garsalio.balancebenefits.models.RequestMessage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HealthAdvocacyRequestDetailsResponse implements RequestMessage {
    /**
     * The JSON key is RequestNoteID, and its value is held as a String rather than a number.
     */
    @Expose
    @SerializedName("RequestNoteID")
    private String requestId;
    /**
     * Date and time arrive as two separate strings and are never combined or parsed here.
     */
    @Expose
    @SerializedName("CreatedDate")
    private String dateCreated;
    @Expose
    @SerializedName("CreatedTime")
    private String timeCreated;
    @Expose
    @SerializedName("AvatarURL")
    private String avatarUrl;
    /**
     * The key is CreateBy, not CreatedBy, and it must match the JSON exactly.
     */
    @Expose
    @SerializedName("CreateBy")
    private String createdBy;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("RequestStatus")
    private String status;
    @Expose
    @SerializedName("StatusClass")
    private String statusClass;
    @Expose
    @SerializedName("Notes")
    private String notes;
    /**
     * getAttachments returns this list as it is, so it is null when AttachmentsList is missing.
     */
    @Expose
    @SerializedName("AttachmentsList")
    private ArrayList<Attachment> attachments;

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getDateCreated() {
        return dateCreated;
    }

    @Override
    public String getTimeCreated() {
        return timeCreated;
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

    public String getStatus() {
        return status;
    }

    public String getStatusClass() {
        return statusClass;
    }
}
