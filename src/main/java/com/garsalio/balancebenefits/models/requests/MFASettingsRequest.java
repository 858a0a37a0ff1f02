/*
 * Carries the SMS and email enablement flags, the matching phone and email, and the device id. A
 * device description is added automatically at construction.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.utils.DeviceUtils;

public class MFASettingsRequest {

    final boolean SMSEnabled;
    final boolean EmailEnabled;
    final String PhoneNumber;
    final String Email;
    final String DeviceUniqueId;
    final String AdditionalDeviceInfo;

    public MFASettingsRequest(boolean smsEnabled, boolean emailEnabled, String phoneNumber, String email, String deviceId) {
        SMSEnabled = smsEnabled;
        EmailEnabled = emailEnabled;
        PhoneNumber = phoneNumber;
        Email = email;
        DeviceUniqueId = deviceId;
        // Filled by DeviceUtils.getDeviceName() rather than by the caller, so every instance
        // describes the device it was built on.
        AdditionalDeviceInfo = DeviceUtils.getDeviceName();
    }
}
