/*
 * Each call builds an AdLoader for one native ad unit and asks it for count ads, and each loaded
 * ad or failure goes to the given callback.
 */
package u2

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/** Asks the ad network for native ads and hands each to [AdRequestCallback]. */
object NativeAdRequester {
    private const val NATIVE_AD_UNIT = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Each ad that loads calls onAdLoaded, so when count is above one, AdCache ends up holding
     * only the last ad.
     */
    fun load(context: Context, count: Int, callback: AdRequestCallback) {
        AdLoader.Builder(context, NATIVE_AD_UNIT)
            .forNativeAd { callback.onAdLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    callback.onAdFailed(error)
                }
            })
            .build()
            .loadAds(AdRequest.Builder().build(), count)
    }
}
