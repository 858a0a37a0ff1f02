/*
 * Immutable request body pairing a caller-supplied device id with the device description that
 * DeviceUtils.getDeviceName() returns when the object is built.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.utils.DeviceUtils;

public class RequestOTPRequest {
    final String DeviceUniqueId;
    final String AdditionalDeviceInfo;

    public RequestOTPRequest(String deviceUniqueId) {
        DeviceUniqueId = deviceUniqueId;
        AdditionalDeviceInfo = DeviceUtils.getDeviceName();
    }
}
