/*
 * Wraps a single username string in a final field set once.
 */
package com.garsalio.balancebenefits.models.requests;

public class ForgotPasswordRequest {

    final String UserName;

    public ForgotPasswordRequest(String username) {
        this.UserName = username;
    }
}
