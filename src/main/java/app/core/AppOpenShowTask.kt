/*
 * When disposed, calls showAd on adapter.f with owner.d.b(), or with owner.c when that is null.
 */
package app.core

import dramerex.fh
import dramerex.ko1

class AppOpenShowTask(named: ko1, callable: fh) :
    Disposable {
    @JvmField val adapter = named
    @JvmField val owner: fh = callable
    override fun dispose() {
        val activity = (this.owner.d.b() ?: this.owner.c)
        this.adapter.f.showAd(activity)
    }

}
