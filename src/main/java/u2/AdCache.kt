package u2

import com.google.android.gms.ads.nativead.NativeAd

/** The Connect screen's native ad, kept across openings, and whether one was asked for. */
object AdCache {
    var nativeAd: NativeAd? = null
    var nativeAdRequested = false
}
