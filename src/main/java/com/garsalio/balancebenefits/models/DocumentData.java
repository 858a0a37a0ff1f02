/*
 * Holds a document record from JSON: an id, a title, a file name and extension, a URL, and
 * attachment content held as strings. The class provides only getters.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentData {
    @SerializedName("Id")
    @Expose
    private Integer id;;
    @SerializedName("FileExtension")
    @Expose
    private String fileExtension;
    @SerializedName("Attachment")
    @Expose
    private String attachment;
    /**
     * The content is kept as the string received; nothing in this class decodes it.
     */
    @SerializedName("AttachmentBytes")
    @Expose
    private String attachmentBytes;
    @SerializedName("FileName")
    @Expose
    private String fileName;
    @SerializedName("Url")
    @Expose
    private String url;
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * The id is an Integer, so it is null rather than 0 when the Id key is missing.
     */
    public Integer getId() {
        return id;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getAttachmentBytes() {
        return attachmentBytes;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
