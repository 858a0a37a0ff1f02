/*
 * Declares what a request exposes: ids, text fields, response counts and a source. The closed flag
 * is the only value it lets callers change, and implementations must be Serializable.
 */
package com.garsalio.balancebenefits.models;

import java.io.Serializable;

public interface Request extends Serializable {

    int getId();

    String getBis();

    String getReason();

    String getDateCreated();

    boolean isClosed();

    void setClosed(boolean closed);

    int getTotalResponseCount();

    int getUnreadResponseCount();

    String getSource();

    int getAttachmentId();

}
