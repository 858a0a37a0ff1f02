/*
 * Empty class with no fields; an instance carries only its type.
 */
package com.garsalio.balancebenefits.models.events;

public class ProfileUpdatedEvent {

    public ProfileUpdatedEvent() {

    }

}
