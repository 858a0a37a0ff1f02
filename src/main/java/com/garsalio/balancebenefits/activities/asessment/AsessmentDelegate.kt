/*
 * Lets assessment pages tell their host that the intro start was tapped.
 */
package com.garsalio.balancebenefits.activities.asessment

interface AsessmentDelegate {
    fun onIntroStartTapped()
}
