/*
 * Packs a request id, a response text, and one optional file's content, name, type, and size into
 * final fields set once at construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class AddNewEAPResponseRequest {

    final int RequestId;

    final String RequestText;

    final String File;
    final String FileName;
    final String FileType;
    /**
     * The file size is a long, so sizes beyond the int range fit.
     */
    final long FileSize;

    public AddNewEAPResponseRequest(int requestId, String requestText, String file, String fileName, String fileType, long fileSize) {
        RequestId = requestId;
        RequestText = requestText;
        File = file;
        FileName = fileName;
        FileType = fileType;
        FileSize = fileSize;
    }
}
