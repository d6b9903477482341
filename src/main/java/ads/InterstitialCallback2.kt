/*
 * Reacts to interstitial full-screen events by updating the shared InterstitialAdState, posting a
 * runnable to the main thread on show, dismiss, show failure, paid and click events, and logging
 * each event under state.adUnitId. A show clears loadedAd and readyToLoad. A dismiss or a show
 * failure sets readyToLoad again and unregisters the state's lifecycle callbacks from the weakly
 * held application. A paid event converts micros to eCPM and passes it to
 * MediationConfig.selectMediator with the "interstitial" group.
 */
package ads

import ads.core.AdResponseData
import ads.core.AdValue
import ads.core.FullScreenContentError
import ads.interstitial.InterstitialContentCallback
import androidx.mediarouter.media.OooOOoo_2
import app.core.TaskDispatcher2
import app.dispatch.TaskRunnable
import app.measurement.tasks.ExceptionUtils
import app.receiver.ReceiverPlayRunnable
import app.ui6.MainThread
import com.applovin.impl.OooO0O0_2

internal class InterstitialCallback2(private val state: InterstitialAdState, private val ad: AdResponseData) : InterstitialContentCallback {

    override fun onAdShown() {
        state.loadedAd = null
        // Showing drops the ad and clears readyToLoad.
        state.readyToLoad = false
        MainThread.runOnMainThread(ReceiverPlayRunnable(17, state))
        ExceptionUtils.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "onAdShowedFullScreenContent",null)
    }

    override fun onAdDismissed() {
        // The reset runs only while readyToLoad is still false, as left by onAdShown, so a second
        // dismiss neither clears the activity again nor posts another runnable.
        if (!state.readyToLoad) {
            state.readyToLoad = true
            state.activityRef.clear()
            MainThread.runOnMainThread(TaskDispatcher2(24, state))
        }
        state.application?.get()?.unregisterActivityLifecycleCallbacks(state.lifecycleCallbacks)
        ExceptionUtils.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "onAdDismissedFullScreenContent",null)
    }

    override fun onAdImpression() {
        ExceptionUtils.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "onAdImpression",null)
    }

    override fun onAdFailedToShow(fullScreenContentError: FullScreenContentError) {
        // An APP_NOT_FOREGROUND failure keeps loadedAd in state, and any other error code discards
        // it; in both cases readyToLoad becomes true.
        if (fullScreenContentError.errorCode != FullScreenContentError.ErrorCode.APP_NOT_FOREGROUND) {
            state.loadedAd = null
        }
        state.readyToLoad = true
        MainThread.runOnMainThread(TaskRunnable(20, state))
        state.application?.get()?.unregisterActivityLifecycleCallbacks(state.lifecycleCallbacks)
        ExceptionUtils.logAdWarning("Ad_Interstitial", state.adUnitId, "onAdFailedToShowFullScreenContent", fullScreenContentError.message)
    }

    override fun onPaidEvent(adValue: AdValue) {
        // For example, valueMicros 1500 gives an eCPM of 1.5.
        val ecpm = MediationConfig.convertMicrosToEcpm(adValue.valueMicros)
        ExceptionUtils.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "onAdPaid", "valueMicros=${adValue.valueMicros} ecpm=${ecpm}")
        // The match is looked up in the "interstitial" table and stored under the fixed ad unit
        // key, not under state.adUnitId.
        MediationConfig.selectMediator(ecpm, "YOUR_INTERSTITIAL_AD_UNIT_ID", "interstitial")
        MainThread.runOnMainThread(OooO0O0_2(state,adValue,ad,5))
    }

    override fun onAdClicked() {
        MainThread.runOnMainThread(OooOOoo_2(16, state))
        ExceptionUtils.checkIdentityMessage("Ad_Interstitial", state.adUnitId, "onAdClicked",null)
    }
}
