/*
 * Converts one untyped value according to the case number fixed at construction. Each call casts
 * its input to the type that case expects, so a mismatched input throws ClassCastException. Cases
 * build wrapper values, compute a text offset, look up navigation entries, test flags or join
 * text. A few cases only check the input's type and return Unit. Any case number above 12 formats
 * a byte as two lowercase hex digits, so -1 gives "ff".
 */
package app.converters

import androidx.lifecycle.Oooo0OO_2
import app.cast.util.CastTextPosition
import app.compose.ComposeOwner
import app.core.AppContextHolder
import app.events.EventHost
import app.frame.FrameOffset
import app.geometry.Geometry
import app.lifecycle.ViewStateHolder
import app.navigation.NavEntry
import app.navigation.NavNode
import app.navigation.compose.NavigationState
import app.sort.ActionHost
import app.style.LineHeight
import app.registry.IntValue
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import remote.common.media.local.image.ImageItem

class ValueConverter(@JvmField val caseId: Int) : Function1<Any?, Any?> {
    constructor(index: Int, holder: ComposeOwner) : this(1)
    override fun invoke(input: Any?): Any? = when (caseId) {
        0 -> {
            val handle = input as Geometry.PackedPoint
            // the packed long holds two float bit patterns: high word first, low word second
            FloatBits(
                Float.fromBits((handle.packedValue shr 32).toInt()),
                Float.fromBits((handle.packedValue and 0xffffffffL).toInt())
            )
        }
        1 -> {
            input as EventHost.Event
            Unit
        }
        2 -> {
            val pos = input as CastTextPosition
            val playhead = pos.packedOffset
            val pillarbox = pos.textHolder.text
            // Only the low 32 bits of the packed offset are used as the character position in the
            // text.
            val tail = (playhead and 0xffffffffL).toInt()
            // start of the character preceding the offset, or -1 when there is none
            val breakOffset = when {
                // A position of 0 or below has no preceding character. Otherwise the helper from
                // AppContextHolder is asked first. If that helper is absent or returns a negative
                // index, the code steps back one code point with Character.offsetByCodePoints.
                tail <= 0 -> -1
                else -> AppContextHolder.emojiCompat()?.let { anchor ->
                    anchor.OooO0O0(pillarbox, tail - 1)
                        .takeUnless { it < 0 }
                        ?: Character.offsetByCodePoints(pillarbox, tail, -1)
                } ?: Character.offsetByCodePoints(pillarbox, tail, -1)
            }
            // The result is the width of the preceding character. For example, with tail 5 and a
            // break at 4 this gives FrameOffset(1, 0), and a missing break gives null.
            if (breakOffset != -1) FrameOffset(tail - breakOffset, 0) else null
        }
        3 -> {
            input as List<*>
            Unit
        }
        4 -> {
            ActionHost.Dispatcher.dispatch(input as ActionHost.ActionReceiver)
            Unit
        }
        5 -> {
            val floatValue = input as Float
            LineHeight.Dimension.validate(floatValue)
            LineHeight.Dimension(floatValue)
        }
        6 -> IntValue(input as Int)
        7 -> NavigationState(Oooo0OO_2.OooO00o(input as ViewStateHolder))
        8 -> {
            val slot = input as NavNode
            when (slot) {
                is NavEntry -> slot.owner.resolve(slot.owner.id)
                else -> null
            }
        }
        9 -> {
            val slot = input as NavNode
            // Yields the entry only when its owner id equals the target id. A null entry or a
            // mismatch gives null.
            slot.entry.takeIf { it?.owner?.id == slot.target.id }
        }
        10 -> {
            val job = input as ImageItem
            // True for an item of size zero, and otherwise only when its title has this prefix.
            job.size == 0 || job.title.startsWith("streaming_transcoded_")
        }
        11 -> {
            val (key, value) = input as Map.Entry<*, *>
            "$key=$value"
        }
        12 -> rb.b(input as ob)
        else -> "%02x".format((input as Byte).toInt() and 0xFF)
    }
}
