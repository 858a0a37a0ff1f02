/*
 * Empty class with no fields; only its type distinguishes instances.
 */
package com.garsalio.balancebenefits.models.events;

public class NewRequestEvent {

    public NewRequestEvent() {

    }

}
