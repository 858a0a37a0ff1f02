/*
 * Immutable request body carrying only an int request id, set in the constructor.
 */
package com.garsalio.balancebenefits.models.requests;

public class UpdateEAPUnreadNotificationsCountRequest {
    final int RequestId;

    public UpdateEAPUnreadNotificationsCountRequest(int requestId) {
        RequestId = requestId;
    }
}
