/*
 * Shows a mediation interstitial ad when disposed, using the owner's current context from d.b()
 * or, when that is null, the fallback in c.
 */
package app.core

import dramerex.ai1
import dramerex.ko1
import com.google.android.gms.ads.mediation.MediationInterstitialAd

class InterstitialShowTask(
    @JvmField val adapter: ko1,
    @JvmField val owner: ai1
) : Disposable {
    override fun dispose() {
        val context = this.owner.d.b() ?: this.owner.c
        val interstitialAd: MediationInterstitialAd = this.adapter.d
        interstitialAd.showAd(context)
    }
}
