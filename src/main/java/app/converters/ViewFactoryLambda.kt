/*
 * A two-capture ObjectFunction picks its branch by caseIndex. The branches create an
 * EntryDisposable for a controller entry, build a channel range for an index, fill a semantics
 * node with an index, a description and a click action, fetch a banner ad's view for an activity,
 * or forward to u7.a. Each branch casts the captures to its own types, so the index and the
 * captures must be paired correctly when the object is constructed.
 */
package app.converters

import android.app.Activity
import android.content.Context
import ads.banner.BannerAd
import app.compose.state.DisposableEffectScope
import app.functions.ObjectFunction
import app.grid.ChannelRange
import app.grid.ChannelState
import app.grid.ChannelStateBase
import app.indicator.WrappedAction
import app.semantics.ActionEntry
import app.semantics.SemanticsActions
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import com.chartboost.sdk.impl.ok
import com.chartboost.sdk.impl.t6
import com.chartboost.sdk.impl.u7
import com.chartboost.sdk.internal.Model.CBError

class ViewFactoryLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : ObjectFunction {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                EntryDisposable(0, firstCapture as StateController, secondCapture as StateController.Entry)
            }
            1 -> {
                val index = p1 as Int
                val captured: ChannelStateBase = firstCapture as ChannelState
                // The count for the index gives the level, and the range from 0 up to that level
                // is passed, together with the index, to the captured builder.
                val level = captured.counter.countOf(index)
                val first = captured.rangeOf(0, level)
                val captured2 = secondCapture as ChannelRange
                captured2.build(index, first, 0, level, captured2.other)
            }
            2 -> {
                val receiver = p1 as SemanticsReceiver
                // The click entry wraps the captured function, so activating the node through
                // semantics runs that function.
                receiver.set(SemanticsKeys.indexKey, 1.0f)
                SemanticsSetters.setDescription(receiver, firstCapture as String)
                val action = WrappedAction(secondCapture as Function0<*>, 0)
                receiver.set(SemanticsActions.onClick, ActionEntry(null, action))
                Unit
            }
            3 -> {
                // The view is built for the captured activity rather than for the Context passed
                // in.
                val secondParam = p1 as Context
                (firstCapture as BannerAd).getView(secondCapture as Activity)
            }
            else -> {
                val error = secondCapture as CBError
                val result = p1 as ok.a
                u7.a(firstCapture as t6, error, result)
            }
        }
    }
}
