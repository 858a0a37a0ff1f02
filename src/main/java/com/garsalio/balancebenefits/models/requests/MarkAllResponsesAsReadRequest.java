/*
 * Wraps one request id int in a final field set once.
 */
package com.garsalio.balancebenefits.models.requests;

public class MarkAllResponsesAsReadRequest {

    final int ReadResponsesRequestID;

    public MarkAllResponsesAsReadRequest(int readResponsesRequestID) {
        ReadResponsesRequestID = readResponsesRequestID;
    }
}
