/*
 * Empty class with no fields; the type alone is the content.
 */
package com.garsalio.balancebenefits.models.events;

public class RefreshRegistrationFieldsEvent {

    public RefreshRegistrationFieldsEvent() {

    }

}
