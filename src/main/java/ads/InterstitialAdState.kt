/*
 * Mutable holder shared between interstitial code and ActivityFinishWatcher: ad, callback, loading
 * flag and a weakly held activity.
 */
package ads

import android.app.Activity
import android.app.Application
import ads.callback.FullScreenAdCallback
import app.ads2.AdCallbackHolder
import java.lang.ref.WeakReference

class InterstitialAdState {
    /**
     * The trimmed prefix is never empty, so the value is always the prefix and the unit string
     * joined by a bar.
     */
    val adUnitId: String =
        "interstitialAd".trim().let { value ->
            if (value.isEmpty()) "ca-app-pub-0000000000000000/0000000000" else "$value|ca-app-pub-0000000000000000/0000000000"
        }

    var application: WeakReference<Application?>? = null
    var loadedAd: FullScreenAdCallback? = null

    @JvmField
    var callback: AdCallbackHolder.Listener? = null
    var loading = false
    var activityRef: WeakReference<Activity?> = WeakReference(null)
    val lifecycleCallbacks = ActivityFinishWatcher(this)
    var wasShown = true
    /**
     * Delegates to wasShown, so both names read and write one flag, which starts true.
     */
    var readyToLoad by ::wasShown

    val isReady: Boolean
        get() = loadedAd != null

    fun setCallback(value: AdCallbackHolder.Listener?) {
        callback = value
    }
}
