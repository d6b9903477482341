package app.core

import dramerex.e52

class InterstitialShower (
    @JvmField val interstitialAdapter: e52
) : AdShowCallback {

    // interstitialAd is never assigned, so this always fails.
    override fun show() {
        throw UninitializedPropertyAccessException("lateinit property interstitialAd has not been initialized")
    }
}
