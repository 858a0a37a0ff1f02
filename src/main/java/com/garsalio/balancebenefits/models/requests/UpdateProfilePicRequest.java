/*
 * Immutable request body pairing an image held as a string with the file name that goes with it.
 */
package com.garsalio.balancebenefits.models.requests;

public class UpdateProfilePicRequest {
    final String ImageString;
    final String FileName;

    public UpdateProfilePicRequest(String imageString, String fileName) {
        ImageString = imageString;
        FileName = fileName;
    }
}
