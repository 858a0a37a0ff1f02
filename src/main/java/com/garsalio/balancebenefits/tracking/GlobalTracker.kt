/*
 * Single shared tracker that fans every TrackingService call out to whichever of the Firebase and
 * ENI trackers have been added, then logs the call. Trackers must be added with addService before
 * init, because init only reaches the trackers present at that time.
 */
package com.garsalio.balancebenefits.tracking

import android.app.Activity
import android.content.Context
import android.util.Log

class GlobalTracker private constructor() : TrackingService {

    /**
     * Null until addService selects it; every delegating call skips a null tracker.
     */
    var firebaseTracker: FirebaseTracker? = null
    var eniTracker: EniTracker? = null


    companion object {

        private val TAG = "GlobalTracker"

        @JvmField
        val instance: GlobalTracker = GlobalTracker()

        fun getInstance(): GlobalTracker = instance
    }

    // 0 selects Firebase, 1 selects the ENI backend tracker
    fun addService(service: Int) {
        // Calling again with the same value replaces the tracker with a fresh, uninitialized one;
        // any other value is ignored.
        if (service == 0) {
            firebaseTracker = FirebaseTracker()
        }

        if (service == 1) {
            eniTracker = EniTracker()
        }
    }

    override fun init(context: Context) {
        firebaseTracker?.init(context)
        eniTracker?.init(context)
    }

    override fun trackScreen(activity: Activity, screen: String, menuId: Int?) {
        firebaseTracker?.trackScreen(activity, screen, menuId)
        eniTracker?.trackScreen(activity, screen, menuId)
        Log.i(TAG, "[Tracker] Track Screen '$screen'")
    }

    override fun trackEvent(event: String, properties: Map<String, String>) {
        firebaseTracker?.trackEvent(event, properties)
        eniTracker?.trackEvent(event, properties)
        Log.i(TAG, "[Tracker] Track Event '$event'")
    }

    override fun setUserProperties(properties: Map<String, String>) {
        firebaseTracker?.setUserProperties(properties)
        eniTracker?.setUserProperties(properties)
        Log.i(TAG, "[Tracker] Set User Properties")
    }
}
