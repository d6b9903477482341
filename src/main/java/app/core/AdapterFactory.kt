/*
 * Loads a class by name through its no-argument constructor and wraps the instance in b03, e52 or
 * ko1, depending on the bidding flag, the requested ad format and the version. The checks run in
 * that order, so the first match wins. Any exception while loading or constructing the class
 * returns null instead of being thrown.
 */
package app.core

import dramerex.b03
import dramerex.e52
import dramerex.ko1
import dramerex.qw2
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdapter
import com.google.android.gms.ads.mediation.MediationBannerAdapter
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter
import com.google.android.gms.ads.mediation.MediationNativeAdapter
import com.google.android.gms.ads.mediation.rtb.RtbAdapter

class AdapterFactory {
    fun createAdapter(adapterClassName: String, isRtb: Boolean = false, version: Int = 0, adType: qw2 = qw2.UNKNOWN): ContextHandlerFactory? {
        return try {
            // If the class is missing, has no declared no-argument constructor or cannot be
            // instantiated, the exception is caught below and the result is null.
            val adapterInstance = Class.forName(adapterClassName).getDeclaredConstructor().newInstance()
            // When isRtb is true, only an RtbAdapter is accepted and nothing else is tried. For
            // example, a banner request with version 0 whose instance implements MediationAdapter
            // and MediationBannerAdapter goes to e52. With version 1, or with the default UNKNOWN
            // type, the same instance falls through to the Adapter check.
            if (isRtb) (if (adapterInstance is RtbAdapter) b03(adapterInstance) else null)
            else if (adapterInstance is MediationAdapter &&
                ((adType == qw2.BANNER && adapterInstance is MediationBannerAdapter) ||
                (adType == qw2.INTERSTITIAL && adapterInstance is MediationInterstitialAdapter) ||
                (adType == qw2.NATIVE && adapterInstance is MediationNativeAdapter)) && version == 0) e52(adapterInstance)
            else if (adapterInstance is Adapter) ko1(adapterInstance)
            else null
        } catch (e: Exception) { null }
    }
}
