/*
 * Represents one wellness request in a list, bound by Gson to keys such as "CallID" and "Status",
 * and exposed through the Request interface. The start date is reformatted for display. Open or
 * closed state is derived from the status text, and interface values this source lacks come back
 * as fixed null or -1 results.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WellnessRequest implements Request {

    @Expose
    @SerializedName("CallID")
    private int id;

    @Expose
    @SerializedName("ReadStatus")
    private String readStatus;

    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("UnReadCount")
    private int unreadCount;

    @Expose
    @SerializedName("WellnessId")
    private int wellnessId;

    /**
     * Sets only the wellness id. Every other field keeps its default until it is assigned
     * elsewhere.
     */
    public WellnessRequest(int wellnessId) {
        this.wellnessId = wellnessId;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getBis() {
        return null;
    }

    /**
     * Parses the start date and reprints it as month/day/year. If parsing fails, it returns the
     * raw startDate unchanged.
     */
    public String getDateCreated() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");
        SimpleDateFormat desiredFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = format.parse(startDate);
            return desiredFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return startDate;
        }
    }

    public String getReason() {
        return title;
    }

    @Override
    public String getSource() {
        return null;
    }

    /**
     * Always returns -1 because this record has no attachment id. The same fixed value is used for
     * the total response count.
     */
    @Override
    public int getAttachmentId() {
        return -1;
    }

    @Override
    public int getTotalResponseCount() {
        return -1;
    }

    @Override
    public int getUnreadResponseCount() {
        return unreadCount;
    }

    /**
     * Any status other than exactly "Pending" counts as closed, for example "Close" or "pending",
     * because compareTo is case-sensitive.
     */
    public boolean isClosed() {
        return status.compareTo("Pending") != 0;
    }

    /**
     * Stores "Close" as the status. That string differs from "Pending", so isClosed returns true
     * afterward.
     */
    public void setClosed(boolean closed) {
        status = "Close";
    }

    public int getWellnessId() {
        return wellnessId;
    }

}
