/*
 * Carries a UserBenefits object to the receivers that refresh from it.
 */
package com.garsalio.balancebenefits.models.events

import com.garsalio.balancebenefits.models.UserBenefits

class RefreshReviewMyBenefitsEvent (val userBenefits: UserBenefits)
