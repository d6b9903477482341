/*
 * Runs one of seven no-argument actions chosen by kind, with target and root as its inputs. Kind 0
 * writes a saved action event back into state, kind 1 rebuilds rich text from pending edits, and
 * kind 2 reports a key code. The rest hand both inputs to a library function and return its
 * result.
 */
package app.ads.render

import app.base.VoidResult
import androidx.compose.runtime.MutableState
import app.frame.ActionEvent
import app.functions.Lambda1
import app.options.KeyEntry
import app.text.RichText
import app.text.SelectionRange
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.kk
import com.chartboost.sdk.impl.m1
import com.chartboost.sdk.impl.of
import com.chartboost.sdk.impl.wh
import com.inmobi.media.Rn
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class MultiActionFunction0(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val root: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val previous = target as ActionEvent
                val stateHolder = root as MutableState<ActionEvent>
                val startTime = stateHolder.value.startTime
                // If sameRange matches the two start times, state is written only when the
                // composition differs; otherwise previous is written unconditionally.
                if (SelectionRange.sameRange(previous.startTime, startTime)) {
                    val composition = stateHolder.value.composition
                    if (previous.composition != composition) {
                        stateHolder.value = previous
                    }
                } else {
                    stateHolder.value = previous
                }
                return VoidResult
            }

            1 -> {
                val accumulator = target as TextAccumulator?
                var updated: RichText?
                if (accumulator != null) {
                    val view = accumulator.lambdas
                    // With no pending lambdas the current value is kept. Otherwise each lambda
                    // edits a ComposeSpec seeded with that value, in list order, and the spec's
                    // root becomes the new value.
                    if (view.isEmpty()) {
                        updated = accumulator.currentValue
                    } else {
                        val spec = ComposeSpec(accumulator.currentValue)
                        val size = view.size
                        for (i in 0 until size) {
                            view[i].invoke(spec)
                        }
                        updated = spec.root
                    }
                    // The result is stored even when null, and a null result then falls through to
                    // returning root.
                    accumulator.currentValue = updated
                    if (updated != null) {
                        return updated
                    }
                }
                updated = root as RichText?
                return updated
            }

            2 -> {
                // root needs at least seven entries, with a KeyEntry at index 6.
                val placeholder = ((root as List<*>)[6] as KeyEntry).keyCode
                val handler = target as Lambda1<Any?, Any?>
                handler.invoke(placeholder)
                return VoidResult
            }

            3 -> return id.a(target as id?, root as JSONObject?)

            4 -> return kk.b(target as kk?, root as List<Nothing>?)

            5 -> return of.a(target as m1?, root as wh?)

            else -> return Rn.a(target as XmlPullParser?, root as Rn?)
        }
    }
}
