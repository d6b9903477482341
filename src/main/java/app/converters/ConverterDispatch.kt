/*
 * Maps one untyped input to a result chosen by kind. Each branch casts the input to the type it
 * expects, so a mismatched input fails with ClassCastException. Branches either unpack values,
 * build wrappers or transitions, set a semantics key, or hand the input to another helper. Any
 * kind outside 0 to 9, including negative codes, falls into the DataStore corruption branch.
 */
package app.converters

import android.util.Log
import androidx.datastore.core.CorruptionException
import app.factory.CreationArgs
import app.model.ScreenModel
import app.placement.PlacementHost
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.semantics.SemanticsState
import app.sessions.SessionConfigs
import app.transitions.TransitionScope
import app.transitions.Transitions
import app.units.IntPair
import app.units.IntPoint
import app.values.Choice
import com.chartboost.sdk.impl.gl
import com.chartboost.sdk.impl.n7
import com.common.impl.amazon.FireTvController

/** Unary `Function1<Any?, Any?>` dispatched by [kind], like [ViewConverterDispatch]. */
class ConverterDispatch(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // x in the high 32 bits, y in the low 32 bits
            val packed = (input as IntPoint).packed
            // Masking the low half before toInt keeps y's own sign: packed 0x00000003_FFFFFFFF
            // gives x 3 and y -1.
            Vector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }

        1 -> {
            val receiver = input as SemanticsReceiver
            receiver.set(SemanticsKeys.stateKey, SemanticsState.PRESET)
            Unit
        }

        2 -> {
            input as PlacementHost.Scope
            Unit
        }

        3 -> when (input) {
            // Only inputs 0 and 1 get nonzero packed values; any other input, including null,
            // gives IntPair(0).
            0 -> IntPair(8589934592L)
            1 -> IntPair(4294967296L)
            else -> IntPair(0L)
        }

        4 -> Choice.Indexed(input as Int)

        5 -> {
            input as CreationArgs
            ScreenModel()
        }

        6 -> {
            input as TransitionScope
            // The fade-in and the slide-in are joined with plus into one transition.
            Transitions.fadeIn(null, 3).plus(Transitions.slideIn(OffsetDispatch(6)))
        }

        7 -> gl.a.a(input as String)

        8 -> n7.a(input as StackTraceElement)

        9 -> FireTvController.handleDevices(input as List<*>)

        else -> {
            val ex = input as CorruptionException
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex)
            // The exception is logged, and defaults are returned instead of being rethrown.
            SessionConfigs.DEFAULT
        }
    }
}
