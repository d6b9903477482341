/*
 * Bundles unrelated one-argument conversions behind a single Function1 type, and `caseIndex` picks
 * one of them for each instance. Each call to `invoke` casts `p1` to the type its branch expects.
 * It then returns the converted value, `Unit` for branches run only for their effect, or null. The
 * branches pack two floats into one long, build a glow renderer from composition locals, shift a
 * cast item's start by its offset, format and pack text ranges, build transitions, change a
 * placeholder view's background, register JSON element names on a serializer builder, or hand the
 * argument to library functions. The instance holds only `caseIndex`, so one object can serve any
 * number of calls.
 */
package app.converters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.ads.ComponentFactory
import app.ads.ProviderFactory
import app.ads.ServiceFactory
import app.animation.TransitionScope
import app.animation.Transitions
import app.cast.CastItem
import app.cast.CastItemBase
import app.compose.state.LocalValueReader
import app.descriptors.SerializerBuilder
import app.events.EventItem
import app.ads.render.FactorySupplier
import app.frame.FrameItem
import kotlin.Function1
import app.geometry.PackedFloatsBox
import app.glow.GlowConfig
import app.glow.GlowDefaults
import app.glow.GlowFactory
import app.glow.GlowLocals
import app.glow.GlowRenderer
import app.locals.Locals
import app.serial.ObjectFactory
import app.task.Shapes
import app.text.TextInterval
import app.text.TextRange
import app.units.LayoutParams
import app.util.TextRanges
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.chartboost.sdk.impl.n7
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.impl.t7
import com.chartboost.sdk.impl.w9
import com.chartboost.sdk.impl.y9
import remote.common.media.local.audio.ArtistItem

/**
 * Shared function object; [caseIndex] selects which conversion [invoke] performs.
 */
class SecondaryValueMapper(@JvmField val caseIndex: Int): Function1<Any?, Any?> {
    /**
     * Casts `p1` to the chosen branch's expected type, so an argument of the wrong type throws
     * ClassCastException before any other work.
     */
    override fun invoke(p1: Any?): Any? {
        // Any `caseIndex` without a branch, including a negative one, reaches the final else and
        // returns `p1` unchanged.
        when (caseIndex) {
            0 -> {
                val value = p1 as FloatBits
                val bits = value.first
                // Example: a first value of 1.0f (raw bits 0x3F800000) and a second of 0.0f pack
                // to 0x3F80000000000000. The mask on the second half stops a negative float such
                // as -1.0f (0xBF800000) from sign-extending into the high half.
                val bits2 = value.second
                // Raw bits of the first float in the high half, the second in the low half.
                return PackedFloatsBox((bits.toRawBits().toLong() shl 32) or (bits2.toRawBits().toLong() and 0xffffffffL))
            }

            1 -> {
                val scope = p1 as LocalValueReader
                val ui = GlowDefaults.flags
                val context =
                    scope.read(AndroidCompositionLocals_androidKt.OooO0O0_5) as Context
                val layoutParams = scope.read(Locals.density) as LayoutParams
                // A missing GlowConfig gives null instead of a renderer, even though the context
                // and density are still read first.
                val glowConfig = scope.read(GlowLocals.localConfig) as GlowConfig?
                return if (glowConfig == null) null else GlowRenderer(
                    context,
                    layoutParams,
                    glowConfig.glowColor,
                    glowConfig.drawPadding
                )
            }

            2 -> {
                val item: CastItemBase = p1 as CastItem
                val number = item.startValue()
                return if (number == null) {
                    null
                } else {
                    // The frame position is the start value minus the item's offset, each
                    // truncated to Int. A start of 120 with an offset of 20 gives FrameItem(0,
                    // 100), and a missing start value gives null.
                    val offset = item.offset
                    FrameItem(
                        0,
                        number.toInt() - offset.toInt()
                    )
                }
            }

            3 -> {
                val index = p1 as Long
                return Unit
            }
            4 -> {
                val item = p1 as TextInterval
                // Half-open notation: a value of 3 and an end of 7 render as "[3, 7)".
                return "[${item.value}, ${item.end})"
            }
            5 -> {
                val d = p1 as List<Any?>
                // The list needs at least two Int elements. Only the first two are packed into the
                // TextRange.
                return TextRange(
                    TextRanges.pack(
                        d.get(0) as Int,
                        d.get(1) as Int
                    )
                )
            }
            6 ->return Shapes.LineHeight(p1 as Int)
            7 -> {
                val builder = p1 as EventItem
                return Unit

            }
            8 -> {
                val scope = p1 as TransitionScope
                // The result is the same for every scope.
                return Transitions.fadeTransition().plus(Transitions.enterTransition(ReferenceSpec(6)))
            }
            9 -> {
                val index = p1 as View
                val loadingPlaceholder2 = LoadingAnimationWrapper.placeholderState
                // Only a view tagged "loadingPlaceholder" whose background is a ColorDrawable gets
                // a transparent background. Every other view is left untouched.
                if (index.tag == "loadingPlaceholder") {
                    val background = index.background
                    if (background is ColorDrawable) {
                        index.background = ColorDrawable(Color.TRANSPARENT)
                    }
                }
                return Unit
            }
            10 -> {
                val item = p1 as ArtistItem
                // True when the artist has no songs.
                return item.songList.isEmpty()
            }
            // Indices 11 to 14 pass the cast argument straight to library functions and return
            // their results.
            11 -> return n7.b(p1 as StackTraceElement)
            12 -> return rb.d(p1 as ob)
            13 -> return t7.a(p1 as Context)
            14 -> return w9.b(p1 as y9)
            15 -> {
                val builder = p1 as SerializerBuilder
                // Registers five JSON element names on the builder, each paired with an
                // ObjectFactory that wraps a different factory. The branch returns `Unit`, so it
                // matters only for its effect on the builder.
                builder.define(
                    "JsonPrimitive",
                    ObjectFactory(ServiceFactory(14))
                )
                builder.define(
                    "JsonNull",
                    ObjectFactory(GlowFactory(16))
                )
                builder.define(
                    "JsonLiteral",
                    ObjectFactory(ProviderFactory(14))
                )
                builder.define(
                    "JsonObject",
                    ObjectFactory(ComponentFactory(13))
                )
                builder.define(
                    "JsonArray",
                    ObjectFactory(FactorySupplier(10))
                )
                return Unit
            }
            else ->return p1

        }

    }
}
