package app.core

import dramerex.b03
import dramerex.ui1

/**
 * When disposed, shows the adapter's interstitial ad with the holder's current context,
 * falling back to the holder's default context. The show runs while holding the adapter's lock.
 */
class InterstitialShower2(
	private val adapter: b03,
	private val ctxHolder: ui1,
) : Disposable {

	override fun dispose() {
		val context = ctxHolder.d.b() ?: ctxHolder.c
		// Locking on the adapter serializes showAd with other code that synchronizes on the same
		// adapter.
		synchronized(adapter) {
			adapter.e.showAd(context)
		}
	}
}
