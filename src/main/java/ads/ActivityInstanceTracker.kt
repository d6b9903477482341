/*
 * Holds a strong reference to the first non-browse activity created, stored in RewardedState. When
 * that same activity is destroyed, it runs a task with the state on the main thread, at most once
 * while isShowing stays true. It then clears the reference so the destroyed activity is not kept.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.TaskDispatcher2
import app.ui6.MainThread
import app.ui6.isBrowseActivity

class ActivityInstanceTracker(
    val state: RewardedState,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (state.activity == null && !activity.isBrowseActivity()) {
            state.activity = activity
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == state.activity) {
            if (!state.isShowing) {
                state.isShowing = true
                MainThread.runOnMain(TaskDispatcher2(25, state))
            }
            state.activity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
