/*
 * Empty class with no fields; nothing is stored beyond the type.
 */
package com.garsalio.balancebenefits.models.events;

public class NewWellnessRequestEvent {

    public NewWellnessRequestEvent() {

    }

}
