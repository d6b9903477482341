/*
 * Handles one sign-in result: it unregisters the launcher held in the shared reference, passes the
 * cleanup observer to the activity's lifecycle, and hands the raw result to the callback.
 */
package app.photos.picker

import app.callback.CallbackHandler
import app.result.Callback2
import androidx.activity.result.ActivityResultLauncher
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import kotlin.jvm.internal.Ref

class SignInResultHandler(
    val resultRef: Ref.ObjectRef<ActivityResultLauncher<Any>?>,
    val activity: GooglePhotosActivity,
    val lifecycleObserver: LifecycleCleanupObserver,
    val callback: CallbackHandler
) : Callback2<Any?> {
    override fun accept(result: Any?) {
        // The launcher is unregistered here as well as in LifecycleCleanupObserver, so it is
        // released by whichever of the two runs first.
        resultRef.element?.unregister()
        activity.lifecycle.OooO0OO(lifecycleObserver);
        callback.onAuthResult(result)
    }
}
