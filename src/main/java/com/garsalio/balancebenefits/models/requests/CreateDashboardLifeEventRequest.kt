/*
 * Pairs a category id with an optional Long date; the capitalized property names are kept exactly
 * as written.
 */
package com.garsalio.balancebenefits.models.requests

class CreateDashboardLifeEventRequest (
    val CategoryId: Int,
    val Date: Long?
)
