/*
 * Wraps one notification id in a single final field set at construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class AckNotificationRequest {

    final int NotificationId;

    public AckNotificationRequest(int id) {
        NotificationId = id;
    }
}
