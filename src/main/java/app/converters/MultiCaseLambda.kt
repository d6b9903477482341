/*
 * A capture-free ObjectFunction holds several unrelated one-argument bodies selected by caseIndex.
 * The largest, branch 0, re-observes a SeekableState's duration through a lazily created
 * StateObserver. When the total changes, it finishes, rescales or refreshes the running animation.
 * Other branches pack a FloatBits pair into a DpOffsetValue, build a forward delete command from a
 * field selection, set a semantics role, wrap integers into a style or grid span, or return Unit.
 * Indices 9 and 10 and everything above them delegate to static helpers.
 */
package app.converters

import android.content.Context
import app.functions.ObjectFunction
import app.grid.GridItemScope
import app.grid.ItemSpan
import app.math.Rounding
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsSetters
import app.snapshot.StateObserver
import app.text.TextRanges
import app.text.decor.IntFlagStyle
import app.text.edit.DeleteAroundCommand
import app.text.edit.EditAction
import app.text.selection.BaseSelection
import app.text.selection.FieldSelection
import app.unit.DpOffsetValue
import app.util.SpanValues
import app.util.TextOffsets
import com.chartboost.sdk.impl.pb
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.impl.t2
import com.inmobi.media.Ej
import com.inmobi.media.Mj

class MultiCaseLambda(@JvmField val caseIndex: Int) : ObjectFunction {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = p1 as SeekableState
                // The total is sampled before and after observeReads so that a change produced by
                // re-running the duration block can be detected.
                val before = state.totalDurationNanos
                ((SeekableStateObserver.observerLazy as Lazy<*>).value as StateObserver)
                    .observeReads(state, SeekableStateObserver.onChanged, state.durationBlock)
                val after = state.totalDurationNanos
                if (before != after) {
                    val animation = state.currentAnimation
                    if (animation != null) {
                        // An animation already past the new total is finished outright; otherwise
                        // its duration is set to the new total.
                        if (animation.progressNanos > after) {
                            state.finishAnimation()
                        } else {
                            animation.durationNanos = after
                            if (animation.animationSpec == null) {
                                // Without an explicit spec, the remaining time is the unplayed
                                // fraction of the new total, so a start value of 0.25 and a total
                                // of 1,000,000 ns give 750,000 ns.
                                animation.remainingNanos = Rounding.roundToLong(
                                    (1.0 - animation.startVector.valueAt(0)) * state.totalDurationNanos
                                )
                            }
                        }
                    } else if (after != 0L) {
                        // With no running animation, progress is refreshed only when the new total
                        // is non-zero.
                        state.updateProgress()
                    }
                }
                Unit
            }
            1 -> {
                val vector = p1 as FloatBits
                val x = vector.v1
                val y = vector.v2
                val high = java.lang.Float.floatToRawIntBits(x).toLong()
                // x in the upper 32 bits, y in the lower 32 bits
                val packed = (0xffffffffL and java.lang.Float.floatToRawIntBits(y).toLong()) or (high shl 32)
                DpOffsetValue(packed)
            }
            2 -> {
                p1 as Long
                Unit
            }
            3 -> {
                val selection: BaseSelection = p1 as FieldSelection
                val text = selection.source.text
                val range = selection.selection
                val emptyIndex = TextRanges.emptyIndex
                // The next offset is searched from the selection's lower 32 bits, and -1 means
                // there is none, so no command is returned.
                val index = TextOffsets.nextOffset((range and 0xffffffffL).toInt(), text)
                // The command deletes forward from the cursor to the next offset, so a cursor at 4
                // with a next offset of 6 gives DeleteAroundCommand(0, 2).
                if (index != -1) DeleteAroundCommand(0, index - (0xffffffffL and selection.selection).toInt()) else null
            }
            4 -> {
                val action = p1 as EditAction
                Unit
            }
            5 -> {
                SemanticsSetters.setRole(p1 as SemanticsReceiver, 0)
                Unit
            }
            6 -> {
                val value = p1 as Int
                IntFlagStyle(value)
            }
            7 -> {
                val result = p1 as Void?
                Unit
            }
            8 -> {
                val scope = p1 as GridItemScope
                // Every grid item gets the same span built from 2, whatever its scope.
                val span = SpanValues.ofLines(2)
                ItemSpan(span)
            }
            9 -> rb.a(p1 as pb)
            10 -> t2.c(p1 as Context)
            else -> Ej.a(p1 as Mj)
        }
    }
}
