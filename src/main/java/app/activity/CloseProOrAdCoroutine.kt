/*
 * Ends the pro screen in one of three ways, chosen by the ordinal of the state it was given.
 * Ordinal 1 skips through onSkip, ordinal 0 closes at once, and any other ordinal shows a close ad
 * before closing.
 */
package app.activity

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads2.AdManager
import app.ads2.CloseAdHelper
import app.billing.SubscriptionManager
import app.dispatch.HomeViewModel
import app.profile.ui.CastPlayerType

// Closes the pro page, skips it, or shows a close ad first, depending on the state it was opened in.
class CloseProOrAdCoroutine(
    private val request: HomeViewModel,
    private val activity: Activity,
    private val onSkip: () -> Unit,
    private val state: CastPlayerType,
    private val navigator: ProViewModel,
) {
    fun run() {

        when (state.ordinal) {
            1 -> {
                // The skip event is logged only for users with no purchase, but onSkip runs in
                // both cases.
                if (!SubscriptionManager.hasAnyPurchase()) {
                    navigator.logProEvent("pro_skip")
                }
                onSkip()
            }
            0 -> {
                navigator.closeActivity(request)
            }
            else -> {
                // CONNECT_SUCCESS gets the connect close type only when interstitials are not
                // allowed; every other case uses the pro close type.
                val closeType = if (!AdManager.isInterstitialAdAllowed() && state == CastPlayerType.CONNECT_SUCCESS) {
                    CloseAdHelper.CloseType.CLOSE_CONNECT
                } else {
                    CloseAdHelper.CloseType.ARO3_CLOSE_PRO
                }
                // Without a FragmentActivity no ad is shown and the page closes directly.
                if (activity is FragmentActivity) {
                    CloseAdHelper.show(activity, closeType) { navigator.closeActivity(request) }
                } else {
                    navigator.closeActivity(request)
                }
            }
        }
    }
}
