/*
 * Request body pairing an entered code with a device id and a DeviceUtils.getDeviceName()
 * description taken at construction.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.utils.DeviceUtils;

public class ValidateOTPRequest {

    final String Code;
    final String DeviceUniqueId;
    final String AdditionalDeviceInfo;

    public ValidateOTPRequest(String code, String token) {
        Code = code;
        // The argument named token is the value stored as DeviceUniqueId.
        DeviceUniqueId = token;
        AdditionalDeviceInfo = DeviceUtils.getDeviceName();
    }
}
