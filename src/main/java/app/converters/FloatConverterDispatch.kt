/*
 * Converts one untyped input into a result chosen by kind, casting the input to each branch's
 * expected type. Some branches only check the type and return Unit. Others unpack bits, build
 * selection ranges, wrap numbers, format bytes, or update playback state as a side effect. Any
 * kind outside 0 to 12 ignores its input.
 */
package app.converters

import android.content.Context
import cast.player.PlayerEvent
import app.geometry.Extent
import app.input.EditableFieldState
import app.input.FieldState
import app.model.Entry
import app.playback.PlaybackManager
import app.semantics.SemanticsReceiver
import app.spans.SpanRange
import app.transitions.TransitionScope
import app.transitions.Transitions
import app.values.FloatValue
import app.values.IntValue
import app.values.Option
import com.chartboost.sdk.impl.pa
import com.chartboost.sdk.impl.t4
import java.util.Locale
import androidx.compose.runtime.OooO00o

/** Unary `Function1<Any?, Any?>` dispatched by [kind], like [ViewConverterDispatch]. */
class FloatConverterDispatch(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // two floats packed as raw bits: first in the high half, second in the low half
            val extent = input as Extent
            // Float.fromBits reinterprets each 32-bit half as IEEE float bits, unlike the
            // integer-to-float conversion used for packed points elsewhere.
            val first = Float.fromBits((extent.packed shr 32).toInt())
            val second = Float.fromBits((0xffffffffL and extent.packed).toInt())
            Vector2D(first, second)
        }

        1 -> {
            input as Float
            Unit
        }

        2 -> {
            val state: FieldState = input as EditableFieldState
            val anchor = state.anchorOffset()
            if (anchor != null) {
                val offset = anchor.toInt()
                val selection = state.selection
                // Only the low 32 bits of selection are used, shifted by the anchor: a low half of
                // 10 with anchor 4 gives SpanRange(6, 0).
                SpanRange((0xffffffffL and selection).toInt() - offset, 0)
            } else {
                // Without an anchor offset there is no range to compute, so the result is null.
                null
            }
        }

        3 -> {
            input as SemanticsReceiver
            Unit
        }

        4 -> FloatValue(input as Float)

        5 -> Option.Numbered(input as Int)

        6 -> IntValue(input as Int)

        7 -> {
            val entry = input as Entry
            entry.info.value
        }

        8 -> {
            // Masking with 0xff reads the byte as unsigned: byte -1 becomes 255, then "FF", then
            // "0xFF". Byte 10 becomes "A", which is padded to "0x0A".
            val value = (input as Byte).toInt() and 0xff
            val hex = value.toString(16).uppercase(Locale.ROOT)
            "0x" + hex.padStart(2, '0')
        }

        9 -> {
            val succeeded = input as Boolean
            // The preparing flag is cleared on success and failure alike. Only a failure also
            // reports PLAY_ERROR with the tracker's current info.
            PlaybackManager.setPreparing(false)
            if (!succeeded) {
                PlaybackManager.tracker()
                    .report(PlayerEvent.Type.PLAY_ERROR, PlaybackManager.tracker().currentInfo())
            }
            Unit
        }

        10 -> {
            input as TransitionScope
            Transitions.slideOut(OffsetDispatch(6))
        }

        11 -> pa.a(input as String)

        12 -> t4.OooO00o(input as Context)

        else -> 0x1f4.toLong()
    }
}
