/*
 * Handles rewarded interstitial full-screen events by updating RewardedState, posting a runnable
 * to the main thread for most events and logging each event under state.adUnitKey. A show clears
 * loadCallback and sets isShowing to false. A dismiss or a show failure sets isShowing back to
 * true and unregisters lifecycleCallback from the weakly held application. A paid event posts a
 * runnable, logs an analytics event with the eCPM and passes the eCPM to MediationConfig under the
 * "reward" group.
 */
package ads

import ads.core.AdResponseData
import ads.core.AdValue
import ads.core.FullScreenContentError
import ads.core.FullScreenContentCallback
import androidx.core.os.bundleOf
import androidx.mediarouter.media.OooOOoo_2
import app.eventlog.EventLogger
import app.core.TaskRunnable2
import app.dispatch.DispatchRunnable
import app.measurement.tasks.ExceptionUtils
import app.receiver.ReceiverPlayRunnable
import app.ui6.MainThread
import com.adjust.sdk.OooOo0o_2

internal class RewardedCallback2(
    private val state: RewardedState,
    private val ad: AdResponseData) :
    FullScreenContentCallback {

    override fun onAdShown() {
        state.loadCallback = null
        state.isShowing = false
        MainThread.runOnMainThread(TaskRunnable2(17, state))
        ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", state.adUnitKey, "onAdShowedFullScreenContent",null)
    }

    override fun onAdDismissed() {
        // Only the first dismiss after a show flips isShowing and drops the activity, while the
        // runnable and the unregistering happen on every dismiss.
        if (!state.isShowing) {
            state.isShowing = true
            state.activity = null
        }
        MainThread.runOnMainThread(OooOOoo_2(17, state))
        state.appRef?.get()?.unregisterActivityLifecycleCallbacks(state.lifecycleCallback)
        ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", state.adUnitKey, "onAdDismissedFullScreenContent",null)
    }

    override fun onAdImpression() {
        ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", state.adUnitKey, "onAdImpression",null)
    }

    /**
     * Every show error discards loadCallback, whatever its error code.
     */
    override fun onAdFailedToShow(fullScreenContentError: FullScreenContentError) {
        state.loadCallback = null
        state.isShowing = true
        MainThread.runOnMainThread(DispatchRunnable(18, state))
        state.appRef?.get()?.unregisterActivityLifecycleCallbacks(state.lifecycleCallback)
        ExceptionUtils.logAdWarning("Ad_RewardedInt", state.adUnitKey, "onAdFailedToShowFullScreenContent", fullScreenContentError.message)
    }

    override fun onPaidEvent(value: AdValue) {
        val ecpm = MediationConfig.convertMicrosToEcpm(value.valueMicros)
        ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", state.adUnitKey, "onAdPaid", "valueMicros=${value.valueMicros} ecpm=${ecpm}")

        MainThread.runOnMainThread(OooOo0o_2(state,value,ad,4))

        // The event carries the eCPM rather than raw micros, so 2500 micros are logged as a value
        // of 2.5.
        val bundle = bundleOf("value" to ecpm)
        EventLogger.instance.logAnalyticsEvent(bundle, "ad_impression_revenue_rewarded_interstitial")
        // The pick is stored under the fixed rewarded ad unit key, whatever adUnitKey holds.
        MediationConfig.selectMediator(ecpm, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID", "reward")
    }

    override fun onAdClicked() {
        MainThread.runOnMainThread(ReceiverPlayRunnable(18, state))
        ExceptionUtils.checkIdentityMessage("Ad_RewardedInt", state.adUnitKey, "onAdClicked", null)
    }
}
