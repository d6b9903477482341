/*
 * Reports a native load failure: the error message is logged against the loader's log tag, and a
 * runnable carrying the listener and the error is posted to the main thread.
 */
package ads

import ads.core.AdError
import app.ads2.NativeAdLoadCallback
import app.measurement.tasks.ExceptionUtils.logAdLoadError
import app.ui6.MainThread
import com.applovin.impl.mediation.ads.OooO00o_2

class NativeAdErrorHandler(
    val loader: NativeAdLoader,
    val listener: NativeAdLoadCallback,
) {
    fun reportLoadError(error: AdError) {
        val identity = error.message
        logAdLoadError("Ad_Native", loader.logTag, identity)
        MainThread.runOnMain(
            OooO00o_2(
                17,
                listener,
                error,
            )
        )
    }
}
