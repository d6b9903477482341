/*
 * Turns saved or untyped values back into typed objects, chosen by kind. Branches pack rounded
 * vectors into points, restore a shadow style from a three-element list, mark semantics, build
 * transitions or grid spans, and filter audio items. Each branch casts the input to the type it
 * needs, so a wrong type throws ClassCastException. Any kind above 7 is passed to rb.e.
 */
package app.converters

import app.colors.ColorConversions
import app.geometry.Point
import androidx.compose.ui.graphics.Color
import app.graphics.ShadowStyle
import app.grid.ItemSpan
import app.grid.SpanScope
import app.layoutmath.Spans
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.text.Savers
import app.text.TextValue
import app.transitions.TransitionScope
import app.transitions.Transitions
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import remote.common.media.local.audio.AudioItem

/** Unary `Function1<Any?, Any?>` dispatched by [kind], like [ViewConverterDispatch]. */
class ListConverterDispatch(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val vector = input as Vector2D
            // Each coordinate is rounded to the nearest Int, with x in the high half and y in the
            // low half. The mask keeps a negative y from sign-filling x's bits: (1.6, -2.4) rounds
            // to (2, -2), giving 0x00000002_FFFFFFFE.
            val packed = Math.round(vector.v1).toLong() shl 32 or (Math.round(vector.v2).toLong() and 0xffffffffL)
            IntPoint(packed)
        }

        1 -> {
            val receiver = input as SemanticsReceiver
            receiver.set(SemanticsKeys.markerKey, Unit)
            Unit
        }

        2 -> {
            input as SemanticsReceiver
            Unit
        }

        3 -> {
            // restores color, offset and blur radius saved as a three-element list
            val list = input as List<Any?>
            val first = list[0]
            // The list entry false means an unspecified color. A null entry reaches the !! and
            // throws NullPointerException, as does a null offset or blur below.
            val color = (if (first != null) {
                if (first == false) {
                    Color(Color.UNSPECIFIED)
                } else {
                    Color(ColorConversions.fromArgb(first as Int))
                }
            } else {
                null
            })!!
            val second = list[1]
            val offset = (if (second != null) {
                Savers.pointSaver.restore.invoke(second) as Point
            } else {
                null
            })!!
            val blur = (list[2] as Float?)!!
            // ShadowStyle receives the raw color value and the point's packed bits, not the
            // wrapper objects.
            ShadowStyle(color.value, offset.packed, blur)
        }

        // A null string fails at !!, so only non-null text is wrapped.
        4 -> TextValue((input as String?)!!)

        5 -> {
            input as TransitionScope
            Transitions.slideOut(OffsetDispatch(6))
        }

        6 -> {
            input as SpanScope
            // Every item gets the same span from Spans.of(2), whatever the scope holds.
            ItemSpan(Spans.of(2))
        }

        7 -> {
            val item = input as AudioItem
            var keep = true
            // An item is dropped only when both duration and size are nonzero and its display name
            // lacks the case-sensitive prefix. An item with a zero duration or size is always
            // kept.
            if (item.duration != 0 && item.size != 0L) {
                if (!item.displayName.startsWith("streaming_transcoded_", false)) {
                    keep = false
                }
            }
            keep
        }

        else -> rb.e(input as ob)
    }
}
