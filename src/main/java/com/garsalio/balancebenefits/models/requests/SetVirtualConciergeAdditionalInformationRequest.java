/*
 * Immutable request body that attaches text and a file to an int ticket id; the file is held as a
 * string alongside its name, type and long size.
 */
package com.garsalio.balancebenefits.models.requests;

public class SetVirtualConciergeAdditionalInformationRequest {
    final int TicketID;
    final String RequestText;
    final String File;
    final String FileName;
    final String FileType;
    final long FileSize;

    /**
     * Same shape as the health-advocacy and wellness bodies, but keyed by TicketID instead of a
     * request id.
     */
    public SetVirtualConciergeAdditionalInformationRequest(int ticketId, String requestText, String file, String fileName, String fileType, long fileSize) {
        TicketID = ticketId;
        RequestText = requestText;
        File = file;
        FileName = fileName;
        FileType = fileType;
        FileSize = fileSize;
    }
}
