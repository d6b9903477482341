package app.ads2

import ads.InterstitialAdState

/**
 * The interstitial's load bookkeeping: its shared state (AdHelpers' newAdsHelper), the time of the
 * last countdown finish, and the retry and failure counts a successful load resets.
 */
object CountdownState {
    val state: InterstitialAdState get() = AdHelpers.newAdsHelper.value as InterstitialAdState
    var startTime: Long? = null
    var retryCount = 0
    var failureCount = 0
}
