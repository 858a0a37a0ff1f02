/*
 * Immutable request body that attaches text and a file to an int request id; the file is held as a
 * string alongside its name, type and long size.
 */
package com.garsalio.balancebenefits.models.requests;

public class SetWellnessAdditionalInformationRequest {
    /**
     * Spelled RequestId here, while the health-advocacy body spells it RequestID.
     */
    final int RequestId;
    final String RequestText;
    final String File;
    final String FileName;
    final String FileType;
    final long FileSize;

    public SetWellnessAdditionalInformationRequest(int requestId, String requestText, String file, String fileName, String fileType, long fileSize) {
        RequestId = requestId;
        RequestText = requestText;
        File = file;
        FileName = fileName;
        FileType = fileType;
        FileSize = fileSize;
    }
}
