/*
 * Wraps a result callback so that the one-shot launcher is unregistered and its destroy observer
 * removed before the result is passed on. Nothing stays registered once a result arrives.
 */
package app.ui6

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver
import app.result.Callback2
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.Ref

class ActivityResultDispatcher<O>(
    val launcherHolder: Ref.ObjectRef<ActivityResultLauncher<*>?>,
    val activity: FragmentActivity,
    val lifecycleObserver: LifecycleEventObserver,
    val callback: Callback2<O>
) : Callback2<O> {
    override fun accept(result: O) {
        launcherHolder.element.let { it?.unregister() }
        activity.lifecycle.removeObserver(lifecycleObserver)
        callback.accept(result)
    }
}
