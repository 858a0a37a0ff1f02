/*
 * Represents a file attachment with an id, a file name and a URL. Gson fills it from the JSON keys
 * Id, FileName, Url and AttachmentId, and it implements Serializable so it can be Java-serialized.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Attachment implements Serializable {

    @SerializedName("Id")
    @Expose
    private String id;

    @SerializedName("FileName")
    @Expose
    private String fileName;

    @SerializedName("Url")
    @Expose
    private String url;

    @SerializedName("AttachmentId")
    @Expose
    private int attachmentId;

    public Attachment( String id,String fileName, String url) {
        this.id = id;
        this.fileName = fileName;
        this.url = url;
    }

    /**
     * Turns the number into its decimal text so that getId returns it directly. The attachmentId
     * field itself stays 0.
     */
    public Attachment(int attachmentId, String fileName, String url) {
        this.id = String.valueOf(attachmentId);
        this.fileName = fileName;
        this.url = url;
    }

    /**
     * When the JSON carried only AttachmentId, id stays null and the number is returned as text,
     * so AttachmentId 42 gives "42". If neither value was set, the result is "0".
     */
    public String getId() {
        return id == null ? String.valueOf(this.attachmentId) : id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setFilename(String fileName){ this.fileName = fileName;}
}
