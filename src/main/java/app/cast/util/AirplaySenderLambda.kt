/*
 * Dispatches on kind between two unrelated actions. Kind 0 reads the position from a FocusState;
 * when the FloatBits in target hit-tests that position with the LabelValueProvider in arg1, it
 * consumes the event and sets the flag in arg2. Any other kind takes a Boolean and returns
 * AirplayController.onResult for target, arg1, arg2 and that value.
 */
package app.cast.util

import app.pointer.FocusState
import com.dalvevan.airplay_sender.AirplayController
import kotlin.jvm.internal.Ref

class AirplaySenderLambda(
    @JvmField val target: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = o as FocusState
                val position = focusState.position
                val adjustment = arg1 as LabelValueProvider
                val selection = target as FloatBits
                if (selection.hitTestWith(position, adjustment)) {
                    focusState.consume()
                    val hitFound = arg2 as Ref.BooleanRef
                    // Ref.BooleanRef is a shared mutable box, so whoever holds it sees the hit
                    // after this returns.
                    hitFound.element = true
                }
                return Unit
            }

            else -> {
                val value = o as Boolean
                return AirplayController.onResult(
                    target,
                    arg1,
                    arg2,
                    value
                )
            }
        }
    }

}
