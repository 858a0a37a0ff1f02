/*
 * Carries the old, new, and confirmation passwords plus a registration flag. It does no checking
 * itself, so comparing the new and confirmation values must happen before construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class ChangePasswordRequest {

    final String oldPassword;
    final String newPassword;
    final String confirmPassword;
    final boolean isRegistration;

    public ChangePasswordRequest(String oldPassword, String newPassword, String confirmPassword, boolean isRegistration) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.isRegistration = isRegistration;
    }
}
