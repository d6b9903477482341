package u2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Keeps a loaded native ad for the Connect screen; after a failed request a later screen asks again. */
class AdRequestCallback {
    fun onAdLoaded(ad: NativeAd) {
        AdCache.nativeAd = ad
    }

    fun onAdFailed(error: LoadAdError) {
        AdCache.nativeAdRequested = false
    }

    companion object {
        @JvmField
        val INSTANCE = AdRequestCallback()
    }
}
