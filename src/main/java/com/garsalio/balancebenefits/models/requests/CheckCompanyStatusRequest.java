/*
 * Wraps one company id string in a final field set once.
 */
package com.garsalio.balancebenefits.models.requests;

public class CheckCompanyStatusRequest {

    final String companyId;

    public CheckCompanyStatusRequest(String companyId) {
        this.companyId = companyId;
    }
}
