/*
 * Builds the message part of a virtual concierge ticket from the ticket ids, body text, and one
 * optional attachment. The ticket id is copied into both MessageID and TicketID, and the creation
 * time is stamped when the object is built.
 */
package com.garsalio.balancebenefits.models.requests;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CreateVirtualConciergeRequestMessageRequest {

    final int MessageID;
    final int TicketID;
    final int TicketTypeID;
    final String BodyText;
    final String AttachmentUrl;
    final String FileName;
    final String FileType;
    /**
     * The file size is a long, matching the long passed in from
     * CreateVirtualConciergeRequestRequest.
     */
    final long FileSize;
    final String CreatedDate;

    public CreateVirtualConciergeRequestMessageRequest(int ticketId,
                                                       int ticketTypeId,
                                                       String bodyText,
                                                       String attachmentUrl,
                                                       String fileName,
                                                       String fileType,
                                                       long fileSize) {
        MessageID = ticketId;
        TicketID = ticketId;
        TicketTypeID = ticketTypeId;
        BodyText = bodyText;
        AttachmentUrl = attachmentUrl;
        FileName = fileName;
        FileType = fileType;
        FileSize = fileSize;

        // Uses the device's current clock, default time zone, and locale, with 24-hour hours and a
        // space between date and time. VirtualConciergeRequestMessage instead parses a form with a
        // 'T' separator.
        CreatedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }
}
