/*
 * Empty class with no fields; an instance carries nothing but its type.
 */
package com.garsalio.balancebenefits.models.events;

public class NewCounselingRequestEvent {

    public NewCounselingRequestEvent() {

    }

}
