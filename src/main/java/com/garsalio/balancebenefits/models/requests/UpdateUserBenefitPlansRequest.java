/*
 * Request body holding two UserBenefit lists, available and the user's own. The constructor keeps
 * the caller's list references, so later edits to those lists show through here.
 */
package com.garsalio.balancebenefits.models.requests;

import com.garsalio.balancebenefits.models.UserBenefit;

import java.util.List;

public class UpdateUserBenefitPlansRequest {
    final List<UserBenefit> AvailableBenefits;
    final List<UserBenefit> MyBenefits;

    public UpdateUserBenefitPlansRequest(List<UserBenefit> availableBenefits, List<UserBenefit> myBenefits) {
        AvailableBenefits = availableBenefits;
        MyBenefits = myBenefits;
    }
}
