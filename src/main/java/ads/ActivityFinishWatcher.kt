/*
 * Tracks the first non-browse activity created after registration, held weakly in the shared
 * InterstitialAdState. When that activity pauses while finishing, it posts a delayed task carrying
 * the state to the main thread, only if wasShown was false and setting it first. It then
 * unregisters itself and drops the reference.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.dispatch2.RunnableTask
import app.ui6.MainThread
import app.ui6.isBrowseActivity
import java.lang.ref.WeakReference

class ActivityFinishWatcher(
    val state: InterstitialAdState,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        // Pausing alone is not enough; isFinishing limits this to the tracked activity actually
        // going away.
        if (activity == state.activityRef.get() && activity.isFinishing) {
            if (!state.wasShown) {
                state.wasShown = true
                MainThread.handler.postDelayed(
                    RunnableTask(22, state),
                    10L,
                )
            }
            activity.application.unregisterActivityLifecycleCallbacks(this)
            state.activityRef.clear()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (state.activityRef.get() == null && !activity.isBrowseActivity()) {
            state.activityRef = WeakReference(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
