/*
 * Holds seven single-argument bodies, chosen by caseIndex, and each casts p1, firstArg and
 * secondArg to the types it needs. The bodies draw an outline over content, measure a run of
 * items, register a resource listener, resolve a font, and start or name a mirror session. The
 * last two forward to g0.d (index 5) and Hd.a (any other index).
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import app.device.DeviceInfo
import app.drawing.DrawScope
import app.drawing.drawPath
import app.font.DefaultFontFamily
import app.font.FontHolder
import app.font.FontListFamily
import app.font.FontRequest
import app.font.FontResult
import app.font.GenericFontFamily
import app.font.LoadedFontFamily
import app.graphics.Brush
import app.graphics.Outline
import app.grid.Cast
import app.grid.Converter
import app.grid.PickerItem
import app.converters.MirrorSessionBase
import app.mirror.MirrorStateController
import app.resource.ResourceEntry
import ads.model.ResourceHolder
import app.runtime.MutationState
import app.unit.Constraints
import com.dalvevan.chromecast.firetv.FireReceiverController
import com.chartboost.sdk.impl.g0
import com.chartboost.sdk.impl.ib
import com.chartboost.sdk.impl.p1
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd

/**
 * Several small lambdas compiled into one class; [caseIndex] selects the body that runs, and
 * [firstArg] and [secondArg] hold what that body captured.
 */
class DispatchLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val drawScope = p1 as DrawScope
            drawScope.drawContent()
            // Content is drawn first, so the outline path is painted over it with the captured
            // brush.
            drawScope.drawPath(firstArg as Outline, secondArg as Brush)
            Unit
        }
        1 -> {
            val index = p1 as Int
            val cast = firstArg as Cast
            val order = cast.getItem(index)
            val values = order.values
            val result = ArrayList<Pair<Int, Constraints>>(values.size)
            // Each value gets the next item index, counting up from order.start, and a Constraints
            // measured at the running offset. For example, start 3 with sizes 2 and 1 yields (3,
            // measure(0, 2)) and (4, measure(2, 1)).
            var itemIndex = order.start
            var offset = 0
            for (i in 0 until values.size) {
                val span = (values[i] as PickerItem).size.toInt()
                val layout = secondArg as Converter
                result.add(Pair(itemIndex, Constraints(layout.measure(offset, span))))
                itemIndex++
                offset += span
            }
            result
        }
        2 -> {
            p1 as MutationState
            val holder = firstArg as ResourceHolder
            val listener = secondArg as Function1<ResourceEntry, Unit>
            // Adds the listener to holder.items and returns a HolderDisposable built from that
            // same holder and listener. The MutationState argument is only cast.
            holder.items.add(listener)
            ResourceHolder.HolderDisposable(holder, listener)
        }
        3 -> {
            p1 as Function1<*, *>
            val fontHolder = firstArg as FontHolder
            val request = secondArg as FontRequest
            val family = request.fontFamily
            if (family is FontListFamily) {
                // Font list families are not supported on this path.
                throw NullPointerException()
            }
            val resolver = fontHolder.adapter.resolver
            val style = request.style
            val weight = request.weight
            // A null or DefaultFontFamily uses createDefault, and a GenericFontFamily uses
            // createNamed; both are wrapped as FontResult.Loaded with 0. A LoadedFontFamily throws
            // NullPointerException. Any other family yields null and so ends in the
            // IllegalStateException below.
            val result = when {
                family == null || family is DefaultFontFamily -> FontResult.Loaded(resolver.createDefault(weight, style), 0)
                family is GenericFontFamily -> FontResult.Loaded(resolver.createNamed(family, weight, style), 0)
                family is LoadedFontFamily -> throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface"
                )
                else -> null
            }
            result ?: throw IllegalStateException("Could not load font")
        }
        4 -> {
            val enabled = p1 as Boolean
            val session = MirrorSessionBase.session
            val device = firstArg as DeviceInfo
            // When p1 is true, the device name becomes the shared session's uiContext and
            // mirroring starts on the captured activity with false. When p1 is false, the name
            // goes to the session's MirrorStateController through onName.
            if (enabled) {
                session.uiContext = device.name
                FireReceiverController.startMirror(secondArg as FragmentActivity, false)
            } else {
                (session.mirrorStateListener as MirrorStateController).onName(device.name)
            }
            Unit
        }
        5 -> g0.d(firstArg as p1, secondArg as g0, p1 as ib)
        else -> Hd.a(firstArg as Hd, secondArg as AdMetaInfo, p1 as InMobiNative)
    }
}
