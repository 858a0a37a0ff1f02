/*
 * Immutable request body holding just one device id string, set in the constructor.
 */
package com.garsalio.balancebenefits.models.requests;

public class ResetBatchCountRequest {

    final String DeviceId;

    public ResetBatchCountRequest(String deviceId) {
        DeviceId = deviceId;
    }
}
