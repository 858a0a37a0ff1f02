/*
 * Empty class with no fields; instances differ only by type.
 */
package com.garsalio.balancebenefits.models.events;

public class NotificationsUpdateEvent {

    public NotificationsUpdateEvent() {

    }

}
