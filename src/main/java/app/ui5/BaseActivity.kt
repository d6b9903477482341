/*
 * Base activity reacting to foreground and background changes and to loading-delay updates. A flag
 * lets onForeground act once per return from the background; when DeviceRegistry reports no
 * registration, it posts an OooOoOO_2 task to the UI thread. Delay updates show or dismiss a
 * shared LoadingDialog only for the activity ActivityTracker holds as started. Resuming refreshes
 * purchases and may show a consent form.
 */
package app.ui5

import app.ads2.ConsentFormListener
import app.ads2.ConsentManager
import app.billing.SubscriptionManager
import app.loading.LoadingController
import app.ui7.ActivityTracker
import app.ui7.ImmersiveActivity
import com.applovin.impl.OooOoOO_2
import com.dalvevan.chromecast.ui.SplashActivity
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity
import com.dalvevan.chromecast.ui.view.LoadingDialog
import devicelist.CastDeviceType
import devicelist.DeviceRegistry

abstract class BaseActivity : ImmersiveActivity(),
    LoadingController.Listener {

    companion object {
        val DEFAULT_FLAG: Int = 0
    }

    /**
     * Created on first access, so the dismiss in onPause builds the dialog even if it was never
     * shown.
     */
    val loadingDialog by lazy {
        LoadingDialog()
    }
    /**
     * Cleared in onForeground and set again in onBackground, so repeated onForeground calls
     * without a background in between do nothing.
     */
    var isLoadingAllowed: Boolean = true


    override fun onForeground() {
        if (isLoadingAllowed) {
            isLoadingAllowed = false

            if (!ActivityTracker.isInBackground) {
                if (!DeviceRegistry.isRegistered()) {
                    runOnUiThread(OooOoOO_2(this, CastDeviceType.OTHER, null, null, 4))
                }
            }
        }
    }


    override fun onBackground() {
        isLoadingAllowed = true
    }

    final override fun onDelayChanged(delayMillis: Long, show: Boolean) {
        if (ActivityTracker.startedActivity == this) {
            if (show) {
                loadingDialog.delay = delayMillis
                loadingDialog.show(supportFragmentManager)
            } else {
                loadingDialog.dismiss()
            }
        }
    }

    final override fun onDestroy() {
        // ImmersiveActivity drops this activity from ActivityTracker's listeners; the loading
        // listeners drop it here, so neither keeps a reference to it after destruction.
        super.onDestroy()
        LoadingController.listeners.remove(this)
    }

    override fun onPause() {
        super.onPause()
        loadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        SubscriptionManager.refreshPurchases()
        // The comparison is by simple class name, so activities with those two names skip the
        // consent form.
        if (javaClass.kotlin.simpleName != SplashActivity::class.simpleName
            && javaClass.kotlin.simpleName != GuideActivity::class.simpleName
        ) {
            ConsentManager.consentForm?.show(this, ConsentFormListener(this))
        }
    }
}
