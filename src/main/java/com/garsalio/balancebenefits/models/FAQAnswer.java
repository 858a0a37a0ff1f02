/*
 * Represents an answer to a frequently asked question, read from JSON. It holds the question text
 * and its id, and places the answer in an attachment by attachment id, file name, page and scroll
 * position, plus a link and a URL.
 */
package com.garsalio.balancebenefits.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FAQAnswer implements Serializable {

    /**
     * The int fields become 0 when their key is missing, so a 0 cannot be told apart from an
     * absent value.
     */
    @SerializedName("QuestionID")
    @Expose
    private int questionId;
    @SerializedName("PageNo")
    @Expose
    private int pageNo;
    @SerializedName("AttachmentID")
    @Expose
    private int attachmentId;
    @SerializedName("FileName")
    @Expose
    private String filename;
    /**
     * The JSON keys keep their own spelling, ScrollPossition and AttachementUrl, and must match
     * exactly to be read.
     */
    @SerializedName("ScrollPossition")
    @Expose
    private int scrollPosition;
    @SerializedName("Question")
    @Expose
    private String question;
    @SerializedName("LinkAttachment")
    @Expose
    private String linkAttachment;
    @SerializedName("AttachementUrl")
    @Expose
    private String attachmentUrl;

    public int getAttachmentId() {
        return attachmentId;
    }

    public String getFilename() {
        return filename;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getLinkAttachment() {
        return linkAttachment;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

}
