/*
 * Immutable request body carrying only an int ticket id, set in the constructor.
 */
package com.garsalio.balancebenefits.models.requests;

public class VirtualConciergeRequestDetailsRequest {
    final int TicketId;

    public VirtualConciergeRequestDetailsRequest(int ticketId) {
        this.TicketId = ticketId;
    }
}
