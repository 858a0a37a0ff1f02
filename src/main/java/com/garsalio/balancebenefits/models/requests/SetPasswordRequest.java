/*
 * Request body whose constructor copies its one password argument into both fields, so the two
 * always match.
 */
package com.garsalio.balancebenefits.models.requests;

public class SetPasswordRequest {
    final String NewPassword;
    final String ConfirmPassword;

    public SetPasswordRequest(String password) {
        NewPassword = password;
        ConfirmPassword = password;
    }
}
