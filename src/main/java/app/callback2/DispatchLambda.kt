/*
 * Wraps three unrelated callbacks behind one Function1, and caseIndex, fixed at construction,
 * picks which one runs. Case 0 emits lazy list items from primary and uses secondary as the view
 * model. Case 1 forwards to g0.b. Any other value forwards to ub.a. Every branch casts its
 * arguments without checking, so if caseIndex does not match the argument types the call fails
 * with ClassCastException.
 */
package app.callback2

import app.activity.RemoteViewModel
import com.chartboost.sdk.impl.g0
import com.chartboost.sdk.impl.ib
import com.chartboost.sdk.impl.p1
import com.inmobi.media.Ej
import com.inmobi.media.Jg
import com.inmobi.media.ub

/**
 * Shared callback whose behaviour is selected by [caseIndex].
 */
class DispatchLambda(
    private val caseIndex: Int,
    private val primary: Any?,
    private val secondary: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = primary as ArrayList<Any>
                (p1 as app.compose.ComposeListScope).items(
                    list.size,
                    ListItemSelector(list),
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        2039820996,
                        true,
                        InputItemsRenderer(list, secondary as RemoteViewModel, list)
                    )
                )
                return Unit
            }
            1 -> {
                val g = secondary as g0
                return g0.b(primary as p1, g, p1 as ib)
            }
            else -> {
                val jg = secondary as Jg
                return ub.a(primary as ub, jg, p1 as Ej)
            }
        }
    }
}
