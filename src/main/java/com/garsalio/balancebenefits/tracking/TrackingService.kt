/*
 * Common contract for analytics backends: set up with a context, then record screens, events and
 * user properties.
 */
package com.garsalio.balancebenefits.tracking

import android.app.Activity
import android.content.Context

interface TrackingService {
    fun init(context: Context)
    fun trackScreen(activity: Activity, screen: String, menuId: Int?)
    fun trackEvent(event: String, properties: Map<String, String>)
    fun setUserProperties(properties: Map<String, String>)
}
