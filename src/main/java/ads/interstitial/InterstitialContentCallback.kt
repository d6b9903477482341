package ads.interstitial

/** The full-screen ad callback under the name the interstitial's callback uses. */
typealias InterstitialContentCallback = ads.core.FullScreenContentCallback
