/*
 * Forwards screen views and user properties to Firebase Analytics; init must run first to create
 * the analytics handle.
 */
package com.garsalio.balancebenefits.tracking

import android.app.Activity
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker : TrackingService {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun init(context: Context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun trackScreen(activity: Activity, screen: String, menuId: Int?) {
        // Before init, this safe call makes tracking a silent no-op.
        mFirebaseAnalytics?.setCurrentScreen(activity, screen, null)
    }

    override fun trackEvent(event: String, properties: Map<String, String>) {}

    override fun setUserProperties(properties: Map<String, String>) {
        for (prop in properties) {
            // Unlike trackScreen, this throws NullPointerException if init has not run.
            mFirebaseAnalytics!!.setUserProperty(prop.key, prop.value)
        }
    }

}
