/*
 * Fills ActivityTracker with weak references to activities as they are created, started and
 * resumed, so other code can read the latest one without keeping it alive. The pause, stop, save
 * and destroy callbacks do nothing, so a reference stays until it is replaced or its activity is
 * collected.
 */
package app.ui7

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ui6.isBrowseActivity
import java.lang.ref.WeakReference

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityResumed(activity: Activity) {
        if (activity.isBrowseActivity()) {
            ActivityTracker.SystemRemindPopup = WeakReference(activity)
        }
        ActivityTracker.discardedAds = WeakReference(activity)
    }
    override fun onActivityStarted(activity: Activity) {
        if (activity.isBrowseActivity()) {
            ActivityTracker.SystemRemindPopup = WeakReference(activity)
        }
        ActivityTracker.discardedAds = WeakReference(activity)
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Both the simple class name and isBrowseActivity() must match before browseActivity is
        // set; any other activity leaves it unchanged.
        if (activity::class.simpleName == "MainActivity") {
            if (activity.isBrowseActivity()) {
                ActivityTracker.browseActivity = WeakReference(activity)
            }
        }
    }
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
