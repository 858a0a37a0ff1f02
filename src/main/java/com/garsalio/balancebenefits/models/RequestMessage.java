/*
 * Declares what one message in a request's thread exposes: author avatar and names, creation date
 * and time as strings, notes, and its attachments.
 */
package com.garsalio.balancebenefits.models;

import java.util.ArrayList;

public interface RequestMessage {

    String getAvatarUrl();

    String getCreatedBy();

    String getFirstName();

    String getLastName();

    String getDateCreated();

    String getTimeCreated();

    String getNotes();

    ArrayList<Attachment> getAttachments();
}
