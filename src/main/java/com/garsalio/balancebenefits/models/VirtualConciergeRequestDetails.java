/*
 * Holds the full record of one virtual concierge ticket as Gson reads it from JSON: dates, contact
 * data, status, priority, and nested question and message lists. Every member is a plain read
 * accessor with no setters, and dates are kept as the raw text received. Several keys match those
 * in VirtualConciergeRequest, so the same ticket JSON fills the matching fields in both. It does
 * not implement Serializable, so unlike TokenInfo it cannot be written with Java serialization.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VirtualConciergeRequestDetails {
    /**
     * typeId and type come from separate keys, one numeric and one text; nothing here checks that
     * they agree.
     */
    @Expose
    @SerializedName("ticketTypeIdField")
    private int typeId;
    public int getTypeId() { return typeId; }
    @Expose
    @SerializedName("ticketIDField")
    private int id;
    public int getId() { return id; }
    @Expose
    @SerializedName("dueDateField")
    private String dueDate;
    public String getDueDate() { return dueDate; }
    @Expose
    @SerializedName("lastModifiedDateField")
    private String lastModifiedDate;
    public String getLastModifiedDate() { return lastModifiedDate; }
    @Expose
    @SerializedName("contactPhoneField")
    private String contactPhone;
    public String getContactPhone() { return contactPhone; }
    @Expose
    @SerializedName("contactEmailField")
    private String contactEmail;
    public String getContactEmail() { return contactEmail; }
    @Expose
    @SerializedName("createdDateField")
    private String createdDate;
    public String getCreatedDate() { return createdDate; }
    /**
     * A missing key makes this false. It and closedDate come from separate keys, and the class
     * does not derive one from the other.
     */
    @Expose
    @SerializedName("isPendingField")
    private boolean isPending;
    public boolean isPending() { return isPending; }
    @Expose
    @SerializedName("statusField")
    private String status;
    public String getStatus() { return status; }
    @Expose
    @SerializedName("ticketTypeField")
    private String type;
    public String getType() { return type; }
    /**
     * Null when the key is absent rather than an empty list, so check before iterating. The getter
     * returns this same list, so changes made through it alter this object.
     */
    @Expose
    @SerializedName("questionListField")
    private ArrayList<VirtualConciergeRequestQuestion> questions;
    public ArrayList<VirtualConciergeRequestQuestion> getQuestions() { return questions; }
    @Expose
    @SerializedName("closeDateField")
    private String closedDate;
    public String getClosedDate() { return closedDate; }
    @Expose
    @SerializedName("priorityNameField")
    private String priority;
    public String getPriority() { return priority; }
    /**
     * Primitive, so a missing key reads as not unread; VirtualConciergeRequest turns the same key
     * into a count of one or zero.
     */
    @Expose
    @SerializedName("doINeedToResponseField")
    private boolean isUnread;
    public boolean isUnread() { return isUnread; }
    /**
     * Like the question list, null when absent and returned as the same list rather than a copy.
     */
    @Expose
    @SerializedName("messageListField")
    private ArrayList<VirtualConciergeRequestMessage> messages;
    public ArrayList<VirtualConciergeRequestMessage> getMessages() { return messages; }
    @Expose
    @SerializedName("ticketTitleField")
    private String title;
    public String getTitle() { return title; }
    /**
     * Raw text separate from createdDate; VirtualConciergeRequest reads this same dateField key
     * and reformats it, while this class returns it unchanged.
     */
    @Expose
    @SerializedName("dateField")
    private String date;
    public String getDate() { return date; }
}
