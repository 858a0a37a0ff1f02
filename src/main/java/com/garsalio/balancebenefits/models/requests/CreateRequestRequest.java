/*
 * Carries a request text, a submit mode, and one optional file's content, name, and type as final
 * fields fixed at construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class CreateRequestRequest {

    final String RequestText;
    final String SubmitMode;
    final String File;
    final String FileName;
    final String FileType;

    public CreateRequestRequest(String requestText, String submitMode, String file, String fileName, String fileType) {
        RequestText = requestText;
        SubmitMode = submitMode;
        File = file;
        FileName = fileName;
        FileType = fileType;
    }
}
