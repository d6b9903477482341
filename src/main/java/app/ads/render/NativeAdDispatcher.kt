/*
 * Runs one of three behaviors chosen by selector, and reads first, second and third with a
 * different meaning in each. Selector 1 maps one annotated-string range to another, using a
 * Boolean flag in a shared Ref that carries over between calls. Selector 0 draws a text field's
 * highlight and then its text into a DrawScope, and any other selector forwards to Hd.a. The casts
 * happen only inside the chosen case, so arguments of the wrong type fail there with
 * ClassCastException.
 */
package app.ads.render

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.cf
import drawing.DrawScope
import drawing.Fill
import graphics.Color
import graphics.Shadow
import kotlin.jvm.internal.Ref
import rects.RectFactory
import runtimestate.SnapshotState
import text.AnnotatedString
import text.MultiParagraph
import text.SpanStyle
import text.TextRange
import textinput.OffsetMapping
import textinput.TextFieldValue
import textstyle.ForegroundStyle
import textstyle.TextDecoration

class NativeAdDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Example: with the flag true and previous and current both 2..5 holding a SpanStyle,
            // the result is Range(2, 5, third or a default SpanStyle). A false flag, a
            // non-SpanStyle item or differing bounds returns current unchanged.
            1 -> {
                val current = p1 as AnnotatedString.Range<*>
                val holder = first as Ref.BooleanRef
                var resolved = current
                val frozen = current.item
                val previous = second as AnnotatedString.Range<*>
                if (holder.element && frozen is SpanStyle) {
                    val sameRange =
                        current.start == previous.start && current.end == previous.end
                    if (sameRange) {
                        val cand = third as SpanStyle?
                        val replaced = cand ?: SpanStyle()
                        resolved = AnnotatedString.Range(previous.start, current.end, replaced)
                    }
                }
                // The flag for the next call records whether previous equals this current, so a
                // replacement happens only on the call right after an equal pair.
                holder.element = previous == current
                return resolved
            }

            0 -> {
                val scope = p1 as DrawScope
                val state = first as FieldState
                // Without a layout result nothing is drawn, not even the highlight.
                val controller = state.layoutResult() ?: return Unit
                val canvas = scope.drawContext().canvas()
                val previewRange = ((state.previewRange as SnapshotState<*>).getValue() as TextRange).packedValue
                val deletionRange = ((state.deletionRange as SnapshotState<*>).getValue() as TextRange).packedValue
                val highlightColor = state.highlightColor
                val previewCollapsed = TextRange.collapsed(previewRange)
                val layoutResult = controller.value
                val paint = state.highlightPaint
                val offsetMapping = third as OffsetMapping
                val layoutInput = layoutResult.layoutInput
                // Only one highlight is drawn: a non-collapsed preview range wins over the
                // deletion range, which wins over the field selection.
                if (!previewCollapsed) {
                    paint.setColor(highlightColor)
                    val start = offsetMapping.originalToTransformed(TextRange.start(previewRange))
                    val end = offsetMapping.originalToTransformed(TextRange.end(previewRange))
                    // Each range is mapped through offsetMapping first, and a range that maps to
                    // equal offsets draws nothing.
                    if (start != end) {
                        canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                    }
                } else if (!TextRange.collapsed(deletionRange)) {
                    val styleColor = layoutInput.style.color()
                    // 16 marks a text color that was never set
                    val textColor = if (styleColor == 16L) null else Color(styleColor)
                    val baseColor = textColor?.value ?: Color.Default
                    // The deletion highlight uses the text color at a fifth of its alpha, falling
                    // back to Color.Default when the color is unset. Example: alpha 1.0 becomes
                    // 0.2.
                    paint.setColor(Color.copyAlpha(baseColor, Color.alpha(baseColor) * 0.2f))
                    val start = offsetMapping.originalToTransformed(TextRange.start(deletionRange))
                    val end = offsetMapping.originalToTransformed(TextRange.end(deletionRange))
                    if (start != end) {
                        canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                    }
                } else {
                    val fieldValue = second as TextFieldValue
                    if (!TextRange.collapsed(fieldValue.selection)) {
                        paint.setColor(highlightColor)
                        val selection = fieldValue.selection
                        val start = offsetMapping.originalToTransformed(TextRange.start(selection))
                        val end = offsetMapping.originalToTransformed(TextRange.end(selection))
                        if (start != end) {
                            canvas.drawPath(layoutResult.pathForRange(start, end), paint)
                        }
                    }
                }
                // Clip to the layout size when the text overflows its bounds
                val clip = layoutResult.hasVisualOverflow() && layoutInput.overflow != 3
                if (clip) {
                    val size = layoutResult.size
                    // size packs the width in the high 32 bits and the height in the low 32 as
                    // ints. Each is turned into the raw bits of its float value and repacked in
                    // the same order. Example: 100 by 40 becomes the float bits of 100.0 high and
                    // 40.0 low, giving a rect from the origin.
                    val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                    val heightBits = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                    val bounds = RectFactory.fromOffsetAndSize(0L, (heightBits and 0xffffffffL) or (widthBits shl 32))
                    // This save is paired with the restore in the finally block, so the clip is
                    // dropped even if painting throws.
                    canvas.save()
                    canvas.clipRect(bounds)
                }
                val spanStyle = layoutInput.style.spanStyle
                val decoration = spanStyle.textDecoration ?: TextDecoration.None
                val foreground = spanStyle.foreground
                val shadow = spanStyle.shadow ?: Shadow.None
                // A missing decoration, shadow or draw style falls back to None, None or Fill
                // respectively.
                val drawStyle = spanStyle.drawStyle ?: Fill.INSTANCE
                try {
                    val brush = foreground.brush()
                    val unspecified = ForegroundStyle.Unspecified.INSTANCE
                    val multiParagraph = layoutResult.multiParagraph
                    // With a brush, painting uses the foreground alpha, or 1.0 when the foreground
                    // is Unspecified. Without a brush, it uses the foreground color, or
                    // Color.Default when the foreground is Unspecified.
                    if (brush != null) {
                        MultiParagraph.paintBrush(
                            multiParagraph, canvas, brush,
                            if (foreground !== unspecified) foreground.alpha() else 1.0f,
                            shadow, decoration, drawStyle
                        )
                    } else {
                        MultiParagraph.paintColor(
                            multiParagraph, canvas,
                            if (foreground !== unspecified) foreground.color() else Color.Default,
                            shadow, decoration, drawStyle
                        )
                    }
                } finally {
                    if (clip) {
                        canvas.restore()
                    }
                }
                return Unit
            }

            else -> {
                // Any selector other than 0 or 1 casts the three fields and the argument as shown
                // and returns what Hd.a returns.
                val info = third as AdMetaInfo
                val native = p1 as InMobiNative
                return Hd.a(first as Hd, second as cf, info, native)
            }
        }
    }
}
