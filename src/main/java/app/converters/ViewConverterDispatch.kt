/*
 * Maps one untyped input to a result chosen by kind. The branches unpack or restore geometry and
 * text styles, pick a style default from a device feature, unwrap contexts, build fade or slide
 * transitions, filter video items, or forward to helpers. Every branch casts the input first, so a
 * wrong input type throws ClassCastException. Any kind outside 0 to 14 only reports whether the
 * input is null.
 */
package app.converters

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import app.base.HandheldStyle
import app.base.TvStyle
import app.compose.state.StateScope
import app.geometry.Point
import app.text.Savers
import app.text.StyleSet
import app.text.StyleSpec
import app.text.TextScope
import app.transitions.TransitionScope
import app.transitions.Transitions
import app.units.IntExtent
import com.dalvevan.chromecast.ui.view.BigNativeAdView
import com.chartboost.sdk.impl.fj
import com.chartboost.sdk.impl.hd
import com.chartboost.sdk.impl.j2
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.impl.t7
import com.chartboost.sdk.impl.ub
import com.chartboost.sdk.impl.x7
import remote.common.media.local.video.VideoItem

/**
 * Single [Function1] implementation dispatched by a small `kind` code: each code selects one of
 * the functions below.
 */
class ViewConverterDispatch(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val packed = (input as IntExtent).packed
            Vector2D((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }

        1 -> {
            // TV (leanback) devices get their own default
            val context = (input as StateScope).currentValue(LocalContext) as Context
            // The feature check runs on every call; nothing is cached between calls.
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                HandheldStyle.DEFAULT
            } else {
                TvStyle.DEFAULT
            }
        }

        // A Long passes through unchanged, and any other type fails the cast.
        2 -> input as Long

        3 -> {
            input as TextScope
            Unit
        }

        4 -> {
            // four optional styles; `false` or null marks a missing one
            val list = input as List<Any?>
            val first = list[0]
            val saver = Savers.styleSaver
            val firstMissing = first == false
            val restore = saver.restore as Function1<Any?, Any?>
            // Each of the four slots is checked on its own: [a, false, null, b] gives StyleSet(a',
            // null, null, b'), where primes are values restored through styleSaver.
            val firstStyle = if (firstMissing || first == null) null else restore.invoke(first) as StyleSpec
            val second = list[1]
            val secondStyle = if (second == false || second == null) null else restore.invoke(second) as StyleSpec
            val third = list[2]
            val thirdStyle = if (third == false || third == null) null else restore.invoke(third) as StyleSpec
            val fourth = list[3]
            val fourthStyle = if (fourth != false && fourth != null) restore.invoke(fourth) as StyleSpec else null
            StyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle)
        }

        5 -> if (input == false) {
            // The input false restores to a fixed packed constant. Otherwise the list must hold
            // two non-null floats, or !! throws.
            Point(9205357640488583168L)
        } else {
            val list = input as List<Any?>
            val x = (list[0] as Float?)!!
            val y = (list[1] as Float?)!!
            // The raw bits of a negative y have the sign bit set, and toLong would sign-extend
            // them. Masking to 32 bits keeps those bits out of x's half.
            val packed = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
            Point(packed)
        }

        6 -> {
            input as TransitionScope
            // The fade uses a 700 tween, passing 6 and null to AnimationSpecs.tween.
            Transitions.fadeOut(AnimationSpecs.tween(700, 6, null), 2)
        }

        7 -> {
            val context = input as Context
            // Only one wrapper level is removed, and a plain Context gives null.
            if (context is ContextWrapper) context.baseContext else null
        }

        8 -> {
            input as TransitionScope
            Transitions.slideBack(OffsetDispatch(6))
        }

        9 -> BigNativeAdView(input as Context, null)

        10 -> {
            val item = input as VideoItem
            var keep: Boolean
            // An item with zero duration or zero size is kept. Otherwise it is kept only if its
            // title starts with the case-sensitive prefix.
            if (item.duration != 0L && item.size != 0) {
                val name = item.title
                keep = false
                if (name.startsWith("streaming_transcoded_", false)) {
                    keep = true
                }
            } else {
                keep = true
            }
            keep
        }

        11 -> fj.a(input as ub)

        12 -> hd.a(input as j2)

        13 -> rb.f(input as ob)

        14 -> t7.a(input as x7)

        else -> input == null
    }
}
