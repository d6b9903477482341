/*
 * When disposed, calls showAd on adapter.e with owner.e.b(), or with owner.d when that is null.
 */
package app.core

import dramerex.ey2
import dramerex.ko1

class RewardedShowTask(named: ko1, callable: ey2) :
    Disposable {
    @JvmField val adapter = named
    @JvmField val owner: ey2 = callable
    override fun dispose() {
        val activity = (this.owner.e.b() ?: this.owner.d)
        this.adapter.e.showAd(activity)
    }

}
