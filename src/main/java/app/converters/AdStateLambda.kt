/*
 * A two-capture ObjectFunction selects one of five bodies by caseIndex and casts the argument and
 * both captures per branch. Branch 0 launches a StateController block in a captured TaskScope and
 * hands back a dispose result. Branches 1 and 2 configure a LayerScope, either clipping it to a
 * link's text path or scaling it around an indicator offset. Branch 3 writes a parent-relative x
 * position, in dp, into a MutableState, and every other index delegates to g0.a. Several branches
 * read packed longs in which the upper 32 bits hold one float and the lower 32 bits hold another.
 */
package app.converters

import app.compose.state.DisposableEffectScope
import app.compose.state.FloatState
import androidx.compose.runtime.MutableState
import app.compose.state.ValueHolder
import app.coroutines.StartMode
import app.coroutines.TaskScope
import app.functions.ObjectFunction
import app.graphics.DrawPath
import app.graphics.LayerScope
import app.indicator.IndicatorScale
import app.indicator.IndicatorState
import app.launch.Launcher
import app.layout.Coordinates
import app.text.LayoutResult
import app.text.StyledText
import app.text.links.LinkScope
import app.text.links.PathOutlineShape
import app.unit.DensityScope
import app.unit.DpValue
import app.util.FloatPairs
import com.chartboost.sdk.impl.g0
import com.chartboost.sdk.impl.ib
import com.chartboost.sdk.impl.p1

/**
 * Lambda whose body is selected by [caseIndex].
 */
class AdStateLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : ObjectFunction {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                val start = StartMode.DEFAULT
                // The launch block is built around the second capture, while the first capture
                // supplies the scope it runs in.
                val block = StateController.LaunchBlock(secondCapture as StateController, null)
                // The block is started in the captured scope, and the effect returns a fresh
                // DisposeResult at once without waiting for the launched work.
                Launcher.launch(firstCapture as TaskScope, null, block, 1)
                StateController.DisposeResult()
            }
            1 -> {
                var payload: PathOutlineShape? = null
                val sizing = 0f
                val layer = p1 as LayerScope
                val linkScope = firstCapture as LinkScope
                val text = linkScope.text
                val layoutState = linkScope.layoutState
                // The holder is read twice: once here to learn which text the layout was built
                // for, and again below to take the layout itself.
                val layout = (layoutState as ValueHolder).value as LayoutResult?
                val layoutText = layout?.layoutInput?.text
                var path: DrawPath? = null
                // the layout is only used while it still belongs to the current text
                val current = if (text == layoutText) (layoutState as ValueHolder).value as LayoutResult? else null
                // visibleRange may yield null, and then no path or clip is applied.
                val range = if (current != null) LinkScope.visibleRange(secondCapture as StyledText.Range, current) else null
                if (current != null && range != null) {
                    val start = range.start
                    val end = range.end
                    val rangePath = current.getPathForRange(start, end)
                    val first = current.boundingBox(start)
                    // end is exclusive, so the last character's box is the one at end - 1.
                    val lastIndex = end - 1
                    val last = current.boundingBox(lastIndex)
                    val paragraphs = current.paragraphs
                    // When start and end - 1 lie on the same line, the left edge is the smaller of
                    // the two boxes' lefts, so lefts 40 and 12 give 12. Across several lines it
                    // falls back to 0.
                    val left = java.lang.Float.floatToRawIntBits(
                        if (paragraphs.lineOf(start) == paragraphs.lineOf(lastIndex)) Math.min(last.left, first.left) else sizing
                    ).toLong()
                    // shifts the path by the negated (left, top) pair packed into one long
                    rangePath.translate(
                        ((java.lang.Float.floatToRawIntBits(first.top).toLong() and 0xffffffffL) or (left shl 32))
                            xor -0x7fffffff80000000L
                    )
                    path = rangePath
                }
                if (path != null) {
                    payload = PathOutlineShape(path)
                }
                // Without a path, the layer keeps its existing shape and clipping.
                if (payload != null) {
                    layer.setShape(payload)
                    layer.setClip(true)
                }
                Unit
            }
            2 -> {
                val layer = p1 as LayerScope
                // The indicator offset comes from the animation's float state.
                val offset = ((firstCapture as IndicatorState).animation.offsetState as FloatState).floatValue()
                // lower 32 bits of the packed size hold the height
                val height = java.lang.Float.intBitsToFloat((0xffffffffL and layer.size()).toInt())
                // The transform is skipped when either value is NaN or the height is 0, which also
                // keeps the division below from using a zero height.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val progress = ((secondCapture as Animation).currentValue() as Number).toFloat()
                    layer.setScaleX(IndicatorScale.scaleX(layer, progress))
                    layer.setScaleY(IndicatorScale.scaleY(layer, progress))
                    // The pivot's y fraction is (offset + height) / height, so an offset of 20 on
                    // a height of 100 puts the origin at 1.2, below the layer's bottom edge, while
                    // x stays centered at 0.5.
                    layer.setTransformOrigin(FloatPairs.pack(0.5f, (offset + height) / height))
                }
                Unit
            }
            3 -> {
                val coordinates = p1 as Coordinates
                val parent = coordinates.parent()
                // With no parent, the position falls back to 0, so the state receives 0 dp.
                val position = parent?.localPositionOf(coordinates, 0L) ?: 0L
                // The upper 32 bits of the packed position hold x, and the lower half is not read.
                val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                val scaled = (firstCapture as DensityScope).toDp(x)
                val wrapped = DpValue(scaled)
                val holder = secondCapture as MutableState
                holder.setValue(wrapped)
                Unit
            }
            else -> {
                // Every index above 3 lands here and passes the first capture, the second capture
                // and the argument on to g0.a.
                val service = secondCapture as g0
                val request = p1 as ib
                g0.a(firstCapture as p1, service, request)
            }
        }
    }
}
