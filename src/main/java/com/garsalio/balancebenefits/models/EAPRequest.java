/*
 * Summarizes one request as listed from JSON: its id, creation date, provider, reason, read state,
 * status and response counts. Only getDateCreated and isCompleted compute anything; the rest
 * return fields as received.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class EAPRequest implements Serializable {

    @SerializedName("RequestId")
    @Expose
    private Integer id;
    @SerializedName("DateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("Provider")
    @Expose
    private String provider;
    @SerializedName("ReadStatus")
    @Expose
    private String readStatus;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("TotalResponseCount")
    @Expose
    private Integer totalResponseCount;
    @SerializedName("UnreadResponseCount")
    @Expose
    private Integer unreadResponseCount;

    public Integer getId() {
        return id;
    }

    /**
     * Reparses the stored timestamp on every call and keeps only the date, turning a
     * yyyy-MM-ddTHH:mm:ss value into MM/dd/yyyy. Text after the seconds, such as a fraction, is
     * ignored by parse. If parsing fails, the stack trace is printed and the raw string is
     * returned unchanged.
     */
    public String getDateCreated() {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            return outFormat.format(inFormat.parse(dateCreated));
        } catch (ParseException e) {
            e.printStackTrace();
            return dateCreated;
        }
    }

    public String getProvider() {
        return provider;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Compares exactly against "Complete", so "complete" or "Completed" count as not completed.
     */
    public boolean isCompleted() {
        //default to complete if null
        return status == null || status.compareTo("Complete") == 0;
    }

    public Integer getTotalResponseCount() {
        return totalResponseCount;
    }

    public Integer getUnreadResponseCount() {
        return unreadResponseCount;
    }
}
