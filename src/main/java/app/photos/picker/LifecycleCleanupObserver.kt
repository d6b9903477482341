/*
 * Watches an activity's lifecycle and, once it is destroyed, unregisters the activity-result
 * launcher held in a shared reference and detaches itself from that activity's lifecycle.
 */
package app.photos.picker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.activity.result.ActivityResultLauncher
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import kotlin.jvm.internal.Ref

class LifecycleCleanupObserver(
    val resultRef: Ref.ObjectRef<ActivityResultLauncher<Any>?>,
    val activity: GooglePhotosActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            // The reference may still be empty if the launcher was never stored; the safe call
            // then skips unregistering.
            resultRef.element?.unregister()
            activity.lifecycle.removeObserver(this)
        }
    }
}
