/*
 * Sets up process-wide state when the app starts and watches activity lifecycles to detect when
 * the app comes to the foreground. onCreate stores the application context, creates an empty
 * Session and registers this object as its own lifecycle listener. It then initialises image
 * loading, the tracker and font injection. The callbacks keep currentActivity on the latest
 * non-forwarding activity and count started activities. When that count rises to one outside a
 * configuration change, the launcher badge is cleared locally and on the server, and the shared
 * session is reloaded.
 */
package com.garsalio.balancebenefits

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.garsalio.balancebenefits.activities.IntentForwardingActivity
import com.garsalio.balancebenefits.models.Session
import com.garsalio.balancebenefits.models.events.NotificationsUpdateEvent
import com.garsalio.balancebenefits.models.responses.SessionReloadResponse
import com.garsalio.balancebenefits.network.ApiHandler
import com.garsalio.balancebenefits.tracking.GlobalTracker
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils
import com.facebook.drawee.backends.pipeline.Fresco
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus

class MyApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {


    /**
     * Static state read by other classes; Java callers can reach session either as a plain field
     * or through getSession/setSession, and both point at the same object.
     */
    companion object {
        const val TAG = "MyApplication"
        @JvmStatic
        var appContext : Context? = null
        @JvmField
        var session : Session? = null
        @JvmStatic
        fun getSession(): Session? = session
        @JvmStatic
        fun setSession(session: Session?) { this.session = session }
        @JvmStatic
        var currentActivity : Activity? = null
    }

    /**
     * Number of activities between onStart and onStop; zero means no activity of the app is
     * visible.
     */
    private var activityReferences: Int = 0
    /**
     * Copied from the most recently stopped activity and read by the next onActivityStarted.
     */
    private var isActivityChangingConfigurations: Boolean = false


    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        session = Session()
        // Registered in onCreate so the counter sees every activity start from the first one.
        registerActivityLifecycleCallbacks(this)

        // The VM policy is built with no detect or penalty options.
        StrictMode.setVmPolicy( StrictMode.VmPolicy.Builder()
                .build())

        Fresco.initialize(this)

        GlobalTracker.getInstance().addService(0)
        GlobalTracker.getInstance().addService(1)
        GlobalTracker.getInstance().init(this)

        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/HelveticaNeue-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // IntentForwardingActivity is skipped here and in the other callbacks, so it never becomes
        // currentActivity.
        if (activity !is IntentForwardingActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity !is IntentForwardingActivity) {
            currentActivity = activity
        }

        ++activityReferences
        // Cold start: count goes 0→1 with the flag false, so this runs. Rotation: the stop sets
        // the flag true and count 1→0, then the recreated activity brings it back to 1, but the
        // flag blocks the reload. Moving from A to B: B starts before A stops, so count goes 1→2→1
        // and this never runs.
        if (activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            ShortcutBadger.removeCount(activity)
            ApiHandler.getInstance().resetBadgeCountRequest(SharedPreferencesUtils.getDeviceToken(this), null)

            //Reload Session (app enters foreground)
            reloadSession()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying an older activity does not clear a newer currentActivity.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {
        // Recorded before decrementing so the next start can tell a configuration change from a
        // real return.
        isActivityChangingConfigurations = activity.isChangingConfigurations
        --activityReferences
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity !is IntentForwardingActivity) {
            currentActivity = activity
        }
    }


    private fun reloadSession() {
        ApiHandler.getInstance().reloadSession(object : ApiHandler.APICallback<SessionReloadResponse> {
            override fun onSuccess(response: SessionReloadResponse) {
                // A null tokenInfo leaves the session untouched and posts no event; if session
                // itself is null, only the event and the log run.
                if (response.tokenInfo != null) {
                    //Set session for the app
                    session?.tokenInfo = response.tokenInfo

                    // Notify the receivers that the notifications have been updated
                    EventBus.getDefault().post(NotificationsUpdateEvent())
                    Log.d(TAG, "Session reloaded")
                }
            }

            // Failures are only logged; the existing session stays as it was.
            override fun onFailure(errorCode: Int, errorDescription: String) {
                Log.d(TAG, "Error reloading Session")
            }

            override fun onNetworkError() {
                Log.d(TAG, "No Network when trying to reload session")
            }

        })
    }
}
