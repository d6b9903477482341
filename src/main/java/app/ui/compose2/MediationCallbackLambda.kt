/*
 * Dispatches a one-argument callback by kind, and each branch casts both the argument and the
 * target to fixed types. Kind 0 sets a LayoutMeasurer as the design-info provider of a semantics
 * receiver. Kind 1 passes the target activity to onActivityPaused. The other kinds store the
 * argument on the target, and native ad mappers are first wrapped in yl3.
 */
package app.ui.compose2

import dramerex.b03
import dramerex.e52
import dramerex.ko1
import dramerex.yl3
import app.core.LifecycleCallback
import kotlin.Function1
import app.layout.constraint.DesignInfoSemantics
import app.layout.constraint.LayoutMeasurer
import app.semantics.SemanticsReceiver
import android.app.Activity
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import kotlin.jvm.internal.Lambda

class MediationCallbackLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsReceiver

                DesignInfoSemantics.setProvider(receiver, target as LayoutMeasurer)
            }

            1 -> {
                val coroutineContext = p1 as LifecycleCallback
                val listener = target as Activity

                coroutineContext.onActivityPaused(listener)
            }

            2 -> {
                val callback = p1 as UnifiedNativeAdMapper
                val clone = yl3(callback)

                (target as e52).c = clone
            }

            3 -> {
                val listener = p1 as MediationAppOpenAd
                val notifier = target as ko1

                // The assignment is made while holding the target's monitor, so it is ordered with
                // any other block synchronized on the same object.
                synchronized(notifier) {
                    notifier.f = listener
                }

                Unit
            }

            else -> {
                val mapper = p1 as UnifiedNativeAdMapper
                val clonedMapper = yl3(mapper)

                (target as b03).d = clonedMapper
            }
        }
    }
}
