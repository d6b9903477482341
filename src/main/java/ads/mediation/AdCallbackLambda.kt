/*
 * Applies one of several one-argument behaviors chosen by caseIndex, with captured supplying the
 * object that behavior works on. Each call casts both p0 and captured to the types its case
 * expects, so a mismatched pair throws ClassCastException. The cases pack a mapped value into a
 * PackedOffset, store a MediationRewardedAd or a callback on a captured holder, resolve a ViewNode
 * against Resources, or run a function on a view's thread.
 */
package ads.mediation

import dramerex.b03
import dramerex.ih0
import dramerex.ko1
import dramerex.xh1

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.android.gms.ads.mediation.MediationRewardedAd

import ads.callback.NameValidatingCallback
import geometry.PackedOffset
import geometry.PackedSize
import kotlin.jvm.internal.Lambda
import listener.EventListener
import listener.StateListener
import app.sort.ViewNode
import resources.ResourceResolver
import runnables.LambdaRunnable
import ui.HostView

class AdCallbackLambda(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Maps the high 32 bits and packs the result into the high half; the low half stays 0.
                val high = ((p0 as PackedSize).packedValue shr 32).toInt()
                // captured must return a Number; for packedValue 0x0000000A_00000014, high is 10,
                // and a result of 20 yields a packed value of 20 shl 32.
                val mapped = ((captured as (Any?) -> Any?).invoke(high) as Number).toInt()
                val packed = (mapped.toLong() shl 32) or (0L and 0xffffffffL)
                return PackedOffset(packed)
            }
            1 -> {
                val ad = p0 as MediationRewardedAd
                val ko = captured as ko1
                return synchronized(ko) {
                    ko.e = ad
                    Unit
                }
            }
            2 -> {
                val callback = p0 as NameValidatingCallback
                val ih: ih0 = (captured as xh1).b.j()
                return synchronized(ih) {
                    ih.h = callback
                    // The casts pick which overload of a receives the callback, so it is
                    // registered once as each listener type.
                    ih.a(callback as EventListener)
                    ih.a(callback as StateListener)
                    Unit
                }
            }
            3 -> {
                val ad = p0 as MediationRewardedAd
                val b = captured as b03
                b.f = ad
                return Unit
            }
            4 -> {
                return ResourceResolver.resolve(p0 as ViewNode, captured as Resources)
            }
            else -> {
                val function = p0 as Function0<*>
                val view: View = captured as HostView
                val handler: Handler? = view.handler
                // Runs directly on the view's thread, otherwise posts to its handler.
                if (handler?.looper == Looper.myLooper()) {
                    function.invoke()
                } else {
                    val viewHandler: Handler? = view.handler
                    viewHandler?.post(LambdaRunnable(9, function))
                }
                return Unit
            }
        }
    }
}
