/*
 * Gathers everything a new account registration sends: company and plan group, personal details,
 * credentials, device identity, and source and app codes. Two values are not passed in but
 * computed while constructing: a device description from DeviceUtils and the default locale's
 * language.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.utils.DeviceUtils;

import java.util.Locale;

public class RegisterRequest {

    final String CompanyID;
    final int BenefitPlanGroupID;
    final String FirstName;
    final String LastName;
    final String Password;
    final String SSN;
    final String ZipCode;
    final String Email;
    final String DateOfBirth;
    final String GenderKey;
    final int EmployeeType;
    final String Phone;
    final String DeviceUniqueId;
    final String AdditionalDeviceInfo;
    final int Source;
    final int App;
    final String preferredLanguage;

    /**
     * The parameter order differs from the field order, with email and dateOfBirth before
     * firstName. Most parameters are Strings, so a misplaced argument still compiles.
     */
    public RegisterRequest(String companyId, int benefitPlanGroupId, String email, String dateOfBirth,
                           String firstName, String lastName, String password, String ssn,
                           String zipCode, String genderKey, int employeeType,
                           String phone, String deviceId, int source, int app) {
        CompanyID = companyId;
        BenefitPlanGroupID = benefitPlanGroupId;
        FirstName = firstName;
        LastName = lastName;
        Password = password;
        SSN = ssn;
        ZipCode = zipCode;
        Email = email;
        DateOfBirth = dateOfBirth;
        GenderKey = genderKey;
        EmployeeType = employeeType;
        Phone = phone;
        DeviceUniqueId = deviceId;
        AdditionalDeviceInfo = DeviceUtils.getDeviceName();
        Source = source;
        App = app;
        // The default locale's language is a lowercase code such as "en", read once at
        // construction, so a later locale change does not alter an existing instance.
        preferredLanguage = Locale.getDefault().getLanguage();
    }
}
