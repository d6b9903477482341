/*
 * Relays ad SDK callbacks for one native ad to a NativeAdLoadCallback. Every event is first logged
 * under Ad_Native with the loader's log tag. A runnable carrying the listener is then handed to
 * MainThread.runOnMain, so listener work goes to the main thread.
 */
package ads

import ads.core.AdValue
import ads.model.AdResponseData
import ads.MediationConfig as AdMediation
import dramerex.bu1
import app.ads2.NativeAdLoadCallback
import app.core.ListBlockContent
import app.core.TaskDispatcher
import app.measurement.tasks.ExceptionUtils.checkIdentityMessage as logAdLifecycleEvent
import app.tasks.DismissAdRunnable
import app.ui6.MainThread
import com.adjust.sdk.OooO0Oo_2
import com.applovin.impl.mediation.OooOO0o_2

class NativeAdCallback(
    val loader: NativeAdLoader,
    val listener: NativeAdLoadCallback,
    val ad: bu1,
) : AdResponseData {
    /**
     * Shown and dismissed post the same runnable type and code, so the listener gets identical
     * work for both.
     */
    override fun onAdShown() {
        logAdLifecycleEvent("Ad_Native", loader.logTag, "onAdShowedFullScreenContent", null)
        MainThread.runOnMain(DismissAdRunnable(3, listener))
    }

    override fun onAdDismissed() {
        logAdLifecycleEvent("Ad_Native", loader.logTag, "onAdDismissedFullScreenContent", null)
        MainThread.runOnMain(DismissAdRunnable(3, listener))
    }

    override fun onAdImpression() {
        logAdLifecycleEvent("Ad_Native", loader.logTag, "onAdImpression", null)
        MainThread.runOnMain(
            OooO0Oo_2(
                14,
                loader,
                listener,
            )
        )
    }

    /**
     * The detail string is built from the raw micros and the converted ecpm. The ecpm then goes to
     * selectMediator for this unit under the native format, before the listener is handed the
     * value and the ad.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val ecpm = AdMediation.convertMicrosToEcpm(adValue.valueMicros)
        val details = ListBlockContent.describeValue(
            adValue.valueMicros,
            "valueMicros=",
            " ecpm=",
        ).append(ecpm).toString()
        logAdLifecycleEvent("Ad_Native", loader.logTag, "onAdPaid", details)
        AdMediation.selectMediator(ecpm, loader.adUnitId, "native")
        MainThread.runOnMain(
            OooOO0o_2(
                listener,
                adValue,
                ad,
                8,
            )
        )
    }

    override fun onAdClicked() {
        logAdLifecycleEvent("Ad_Native", loader.logTag, "onAdClicked", null)
        MainThread.runOnMain(TaskDispatcher(21, listener))
    }
}
