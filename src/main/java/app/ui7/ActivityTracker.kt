/*
 * Holds process-wide state about the current activities and whether the app is in the foreground.
 * ActivityLifecycleTracker writes the weak references read by resumedActivity and startedActivity.
 * ProcessLifecycleObserver sets isInBackground and notifies every listener on start and stop.
 */
package app.ui7

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ActivityTracker {
    /**
     * A copy-on-write list lets listeners be added or removed, as ImmersiveActivity does, while a
     * notification loop is iterating over them.
     */
    val listeners = CopyOnWriteArrayList<ForegroundListener>()
    /**
     * Starts as true, so the app counts as backgrounded until the first ON_START event arrives.
     */
    var isInBackground: Boolean = true
    var discardedAds: WeakReference<Activity>? = null
    var SystemRemindPopup: WeakReference<Activity>? = null
    var browseActivity: WeakReference<Activity>? = null

    fun addListener(listener: ForegroundListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    val resumedActivity: Activity?
        get() = discardedAds?.get()

    val startedActivity: Activity?
        get() = SystemRemindPopup?.get()

    interface ForegroundListener {
        fun onForeground()

        fun onBackground()
    }

    class ProcessLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            ActivityTracker.isInBackground = true
            listeners.forEach {
                it.onBackground()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            ActivityTracker.isInBackground = false
            listeners.forEach {
                it.onForeground()
            }
        }
    }
}
