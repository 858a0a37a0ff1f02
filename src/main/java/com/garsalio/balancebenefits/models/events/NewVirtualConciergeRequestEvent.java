/*
 * Empty class with no fields; an instance holds no data at all.
 */
package com.garsalio.balancebenefits.models.events;

public class NewVirtualConciergeRequestEvent {

    public NewVirtualConciergeRequestEvent() {

    }

}
