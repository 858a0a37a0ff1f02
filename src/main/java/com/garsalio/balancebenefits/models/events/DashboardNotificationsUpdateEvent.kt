/*
 * Carries a notification count as a plain Int, with no range check.
 */
package com.garsalio.balancebenefits.models.events

class DashboardNotificationsUpdateEvent(val count: Int)
