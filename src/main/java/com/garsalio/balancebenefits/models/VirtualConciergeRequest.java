/*
 * Adapts a virtual concierge ticket from its JSON fields to the Request interface. The ticket
 * title serves as the reason, and the doINeedToResponse flag becomes an unread count of one or
 * zero. The pending flag is inverted to give the closed state, and members this ticket type has no
 * data for return null or -1.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class VirtualConciergeRequest implements Request{

    @Expose
    @SerializedName("ticketTitleField")
    private String title;

    @Expose
    @SerializedName("ticketIDField")
    private int id;

    /**
     * Sets only the id. Title and date stay null and both flags false, so isClosed reports true
     * for a newly built object.
     */
    public VirtualConciergeRequest(int id) {
        this.id = id;
    }

    public int getId() { return this.id; }

    @Expose
    @SerializedName("dateField")
    private String dateString;

    /**
     * Reformats the raw date text from year-first with a T separator to MM/dd/yyyy, using the
     * default locale and time zone; e.g. 2021-03-09T14:05:30 becomes 03/09/2021. Parsing may stop
     * before the end of the text, so trailing parts such as fractional seconds are ignored. If the
     * text does not match, the stack trace is printed and the raw string is returned unchanged.
     */
    @Override
    public String getDateCreated() {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");

        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");

        try {
            return outputFormat.format(simpleDateFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    @Override
    public String getBis() {
        return null;
    }

    @Override
    public String getReason() {
        return title;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public int getTotalResponseCount() {
        // -1 marks that this ticket type carries no response total; the attachment id below uses
        // the same marker.
        return -1;
    }

    @Override
    public int getAttachmentId() {
        return -1;
    }

    @Expose
    @SerializedName("doINeedToResponseField")
    private boolean isUnread;

    @Override
    public int getUnreadResponseCount() {
        // The JSON gives only a yes/no flag, so the count is 1 when that flag is set and 0
        // otherwise.
        return isUnread ? 1 : 0;
    }

    @Expose
    @SerializedName("isPendingField")
    private boolean isPending;

    @Override
    public boolean isClosed() {
        return !isPending;
    }

    /**
     * Stores the inverse, so isClosed afterwards returns exactly the value passed in.
     */
    public void setClosed(boolean isClosed) { isPending = !isClosed; }
}
