/*
 * Wraps a native ad and its container view in an ElementHolder, building the container on the main
 * thread either way.
 */
package app.core

import ads.model.ElementHolder
import dramerex.db0
import dramerex.el
import dramerex.g81
import dramerex.gu0
import dramerex.od1
import dramerex.vw2

import android.os.Looper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NativeAdViewFactory {

    suspend fun createNativeAdView(
        ad: od1,
    ): ElementHolder {
        val mainDispatcher =
            (gu0.a() as db0).w.get() as oO0O0OOo.OooO0oo_2

        // On the main looper the container is built inline from the ad's options, with its content
        // view added as a child.
        val view = if (Looper.getMainLooper() == Looper.myLooper()) {
            val options = ad.l()
            val contentView = ad.m
            vw2(contentView.context, options).apply {
                addView(contentView)
            }
        } else {
            // Off the main thread the view is built on the main dispatcher
            withContext(mainDispatcher, g81(ad, null, 4) as suspend CoroutineScope.() -> vw2)
        }
        return ElementHolder(
            el(
                ad,
                view,
            ),
        )
    }
}
