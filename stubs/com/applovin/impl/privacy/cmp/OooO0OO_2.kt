/* The activity-result callback ViewUtils.registerActivityResult registers (a class the app had merged under an ad SDK's package):
   it hands the result to the caller's callback, then unregisters the launcher and its lifecycle observer, as its arguments imply. */
package com.applovin.impl.privacy.cmp

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleObserver
import app.result.Callback
import kotlin.jvm.internal.Ref

class OooO0OO_2(
    private val launcherHolder: Ref.ObjectRef<ActivityResultLauncher<Any?>>,
    private val activity: ComponentActivity,
    private val observer: LifecycleObserver,
    private val callback: Callback<Any?>
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        callback.accept(result)
        launcherHolder.element?.unregister()
        activity.lifecycle.removeObserver(observer)
    }
}
