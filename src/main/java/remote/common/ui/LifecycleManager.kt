/*
 * Keeps app-wide activity state in static fields: weak references to recent activities, and a
 * background flag that ProcessLifecycleListener flips on process start and stop before notifying
 * each ActivityStateListener.
 */
package remote.common.ui

import activity.ManagedActivity
import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object LifecycleManager {

    /**
     * Weak references let finished activities be collected, and the getters below then return
     * null.
     */
    @JvmField
    var currentActivityRef: WeakReference<Activity>? = null
    @JvmField
    var previousActivityRef: WeakReference<Activity>? = null
    @JvmField
    var launchedActivityRef: WeakReference<Activity>? = null
    @JvmField
    val listeners = CopyOnWriteArrayList<ActivityStateListener>()

    /**
     * Stays true until the first ON_START event arrives.
     */
    @JvmField
    var inBackground = true

    @JvmStatic
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    @JvmStatic
    val previousActivity: Activity?
        get() = previousActivityRef?.get()

    class ProcessLifecycleListener : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            inBackground = true
            for (listener in listeners) {
                listener.onBackground()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            inBackground = false
            for (listener in listeners) {
                listener.onForeground()
            }
        }
    }

    interface ActivityStateListener {
        fun onForeground()
        fun onBackground()
    }

    @JvmStatic
    fun isManagedActivity(activity: Activity?): Boolean {
        // Either base type counts as managed, and null gives false.
        return activity is ManagedActivity || activity is BaseBindingActivity
    }

}
