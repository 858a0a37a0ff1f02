/*
 * Represents one health advocacy request, read from JSON or created with just an id, and exposed
 * through the Request interface. Its counts are returned as int, with null read as 0. It also
 * carries a closed flag that is not part of the JSON and that callers can set and read.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthAdvocacyRequest implements Request {
    @SerializedName("RequestID")
    @Expose
    private Integer id;
    @SerializedName("DateCreated")
    @Expose
    private String dateCreated;
    @SerializedName("BIS")
    @Expose
    private String bis;
    @SerializedName("Source")
    @Expose
    private String source;
    @SerializedName("Reason")
    @Expose
    private String reason;
    /**
     * The 0 applies only when a constructor runs; an object built another way, or given a JSON
     * null, can still hold null, so the getter checks.
     */
    @SerializedName("UnreadResponseCount")
    @Expose
    private Integer unreadResponseCount = 0;
    @SerializedName("TotalResponseCount")
    @Expose
    private Integer totalResponseCount;
    @SerializedName("AttachmentId")
    @Expose
    private int attachmentId;
    
    /**
     * Has no JSON annotations and package-private access, and it changes only through setClosed.
     */
    boolean isClosed;

    /**
     * Sets only the id; every other field stays at its default until it is filled.
     */
    public HealthAdvocacyRequest(Integer id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getDateCreated() {
        return dateCreated;
    }

    @Override
    public String getBis() {
        return bis;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getReason() {
        return reason;
    }

    /**
     * Unboxes the Integer to meet the int return type required by Request; a missing count is 0.
     */
    @Override
    public int getTotalResponseCount() {
        return totalResponseCount == null ? 0 : totalResponseCount;
    }

    @Override
    public int getUnreadResponseCount() {
        return unreadResponseCount == null ? 0 : unreadResponseCount;
    }

    @Override
    public int getAttachmentId() {
        return attachmentId;
    }

	@Override
	public boolean isClosed() {
		return isClosed;
	}

	@Override
	public void setClosed(boolean isClosed) {
		this.isClosed = isClosed;
	}
}
