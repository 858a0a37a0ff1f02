/*
 * Adapts one virtual concierge message, as Gson fills it from JSON keys ending in "Field", to the
 * RequestMessage interface that WellnessNote also implements. Its getters derive display values
 * from a few raw fields. One timestamp string is split into a date and a time, one full name
 * serves as both creator and first name, and a single optional attachment becomes a list.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class VirtualConciergeRequestMessage implements RequestMessage {

    /**
     * A value above zero marks an attachment as present. Zero, which is the int default when the
     * key is missing, marks none.
     */
    @Expose
    @SerializedName("attachmentIDField")
    private int attachmentId;

    @Expose
    @SerializedName("attachmentUrlField")
    private String attachmentUrl;

    @Expose
    @SerializedName("bodyTextField")
    private String bodyText;

    @Expose
    @SerializedName("createdDateField")
    private String createdDateString;

    @Expose
    @SerializedName("fileNameField")
    private String fileName;

    @Expose
    @SerializedName("fileSizeField")
    private int fileSize;

    @Expose
    @SerializedName("fileTypeField")
    private String fileType;

    @Expose
    @SerializedName("cFullNameField")
    private String fullName;

    @Expose
    @SerializedName("messageIDField")
    private int messageId;

    @Expose
    @SerializedName("pAIDField")
    private int paId;

    @Expose
    @SerializedName("ticketIDField")
    private int ticketId;

    @Expose
    @SerializedName("ticketTypeIDField")
    private int ticketTypeId;

    /**
     * Reformats the timestamp into month/day/year order. If parsing fails, it returns the raw
     * string unchanged, so a caller still gets text to show.
     */
    @Override
    public String getDateCreated() {
        // Each call builds its own formatters because SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = format.parse(createdDateString);
            return desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return createdDateString;
        }
    }

    /**
     * Uses the same parse as getDateCreated but keeps only the 24-hour time. Unlike the date
     * getter, it returns an empty string when parsing fails.
     */
    @Override
    public String getTimeCreated() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("HH:mm:ss");
        try {
            Date date = format.parse(createdDateString);
            return desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Always returns null, because this record carries no avatar field.
     */
    @Override
    public String getAvatarUrl() {
        return null;
    }

    @Override
    public String getCreatedBy() {
        return fullName;
    }

    /**
     * Returns the full name. Since getLastName returns an empty string, code that joins the first
     * and last names shows the whole name once.
     */
    @Override
    public String getFirstName() {
        return fullName;
    }

    @Override
    public String getLastName() {
        return "";
    }

    /**
     * Builds a new list on every call. The list holds one Attachment when attachmentId is positive
     * and is empty otherwise, including when the id is zero or negative.
     */
    @Override
    public ArrayList<Attachment> getAttachments() {
        ArrayList<Attachment> result = new ArrayList<>();
        if (attachmentId > 0) {
            result.add(new Attachment(attachmentId, fileName, attachmentUrl));
        }

        return result;
    }

    @Override
    public String getNotes() {
        return bodyText;
    }
}
