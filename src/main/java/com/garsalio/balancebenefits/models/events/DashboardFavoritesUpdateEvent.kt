/*
 * Carries no data; the event's type alone is the whole message.
 */
package com.garsalio.balancebenefits.models.events

class DashboardFavoritesUpdateEvent
