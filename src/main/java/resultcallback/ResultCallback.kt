package resultcallback

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref

/**
 * The result of a one-off launch (launchActivityForResult): the caller's callback gets it, then
 * the launcher is unregistered and its destroy observer removed.
 */
class ResultCallback<I, O>(
    private val launcher: Ref.ObjectRef<ActivityResultLauncher<I>>,
    private val activity: FragmentActivity,
    private val observer: LifecycleObserver,
    private val callback: ActivityResultCallback<O>,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        callback.onActivityResult(result)
        launcher.element?.unregister()
        activity.lifecycle.removeObserver(observer)
    }
}
