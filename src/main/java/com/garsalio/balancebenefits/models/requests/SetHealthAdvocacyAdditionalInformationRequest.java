/*
 * Immutable request body that attaches text and a file to an int request id; the file is held as a
 * string alongside its name, type and size.
 */
package com.garsalio.balancebenefits.models.requests;

public class SetHealthAdvocacyAdditionalInformationRequest {
    final int RequestID;
    final String RequestText;
    final String File;
    final String FileName;
    final String FileType;
    /**
     * Size is a long, so values above Integer.MAX_VALUE still fit.
     */
    final long FileSize;

    public SetHealthAdvocacyAdditionalInformationRequest(int requestId, String requestText, String file, String fileName, String fileType, long fileSize) {
        RequestID = requestId;
        RequestText = requestText;
        File = file;
        FileName = fileName;
        FileType = fileType;
        FileSize = fileSize;
    }
}
