/*
 * Wraps one ticket id int in a final field fixed at construction.
 */
package com.garsalio.balancebenefits.models.requests;

public class MarkVirtualConciergeResponsesAsReadRequest {

    final int TicketId;

    public MarkVirtualConciergeResponsesAsReadRequest(int ticketId) {
        TicketId = ticketId;
    }
}
