/*
 * Empty class with no fields; an instance holds nothing but its type.
 */
package com.garsalio.balancebenefits.models.events;

public class RequestUpdateEvent {

    public RequestUpdateEvent() {

    }

}
