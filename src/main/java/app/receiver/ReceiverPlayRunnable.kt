package app.receiver

import ads.InterstitialAdState

/**
 * Main-thread tasks of the full-screen ads' callbacks, picked by [kind]: 17 tells a dismissed
 * interstitial's listener that the ad was shown; any other kind (18, a rewarded interstitial's
 * click) does nothing: no file shows its work.
 */
class ReceiverPlayRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            17 -> (target as InterstitialAdState).callback?.onResult(true)
            else -> Unit
        }
    }
}
