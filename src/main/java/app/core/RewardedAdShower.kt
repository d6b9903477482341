/*
 * Disposing shows the adapter's ad under the adapter's lock, using owner.e.b() or, when null,
 * owner.d.
 */
package app.core

import dramerex.b03
import dramerex.iz2

class RewardedAdShower(val adapter: b03, val owner: iz2) : Disposable {
    override fun dispose() {
        val context = owner.e.b() ?: owner.d
        synchronized(adapter) {
            adapter.f.showAd(context)
        }
    }
}
