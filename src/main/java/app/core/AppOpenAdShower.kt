package app.core

import dramerex.b03
import dramerex.xh
import android.content.Context
import com.google.android.gms.ads.mediation.MediationAppOpenAd

/**
 * Shows the adapter's app-open ad with the host's current context, or its fallback context.
 */
class AppOpenAdShower(
    @JvmField val adapter: b03,
    @JvmField val host: xh
) : Disposable {

    override fun dispose() {
        // host.c is used only when host.d.b() returns null.
        val context: Context = host.d.b() ?: host.c
        // The ad is shown while holding the adapter's lock.
        synchronized(adapter) {
            val controller: MediationAppOpenAd = adapter.g
            controller.showAd(context)
        }
    }
}
