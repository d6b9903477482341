/*
 * Unregisters an activity result launcher when the activity is destroyed, then removes itself from
 * that activity's lifecycle so the cleanup runs once.
 */
package app.core2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

class ActivityResultLifecycleObserver(
    val callbackHolder: Ref.ObjectRef<ActivityResultLauncher<Any?>>,
    val owner: ComponentActivity
): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            // The holder is filled only after registration returns, so it may still be null here.
            callbackHolder.element?.unregister()
            owner.lifecycle.removeObserver(this)
        }
    }
}
