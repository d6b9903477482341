/*
 * Routes many unrelated one-argument callbacks through one Function1 type. The constructor's kind
 * picks a branch of invoke, target is the object that branch captured, and arg is what the caller
 * passes. The branches cover frame timing, insets propagation, cast messages, ad rendering,
 * recomposer shutdown, key checks, analytics and remote modes. Kind 0 writes the lastFrameTime
 * that ResultActionHandler's kind 0 reads.
 */
package app.converters

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.OooOoO0_2
import app.ads.ProgressIndicator
import ads.banner.BannerAd
import app.ads.render.AdRenderer
import app.ads.render.RenderType
import app.activity.RemoteViewModel
import app.bundle.BundleFactory
import app.cast.util.CastChannel
import app.cast.util.CastMessage
import app.cast.util.CastSource
import app.cast.util.Position
import app.compose.state.ComposeRecomposer
import app.eventlog.EventLogger
import app.frame.FrameEvent
import app.hex.LayoutNode
import app.hex.TraversalResult
import app.insets.InsetsConsumer
import app.keys.SwitchValueProvider
import app.log.LogUtils
import app.navigation.NavNode
import app.analytics.ControllerCore
import app.remote.DeviceType
import app.picker.RoutedFunction1
import app.scroll.ScrollFrame
import app.sort.ActionReceiver
import app.serialization.DescriptorBuilder
import app.ui.compose2.RemoteSliderType
import app.ui6.BrowserLauncher
import com.dalvevan.chromecast.ui.ConnectActivity
import com.chartboost.sdk.impl.ok
import com.chartboost.sdk.impl.t6
import com.chartboost.sdk.impl.u7
import com.chartboost.sdk.impl.w8
import kotlin.jvm.internal.OooOoOO_2
import kotlinx.serialization.internal.o00oO0o_2
import remote.market.analytics.AnalyticsManager
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.Oooo00o

internal class ClickActionHandler(
    private val kind: Int,
    private val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts target and arg to the types it needs, so a kind paired with the wrong
     * objects throws ClassCastException. Any kind not listed reaches the final branch.
     */
    override operator fun invoke(arg: Any?): Any? = when (kind) {
        // Stores the frame time without computing anything, so the next frame handled by
        // ResultActionHandler's kind 0 measures its delta from this value.
        0 -> {
            (target as ItemList).lastFrameTime = arg as Long
            Unit
        }
        1 -> {
            val node = arg as LayoutNode
            val consumer = node as InsetsConsumer
            val parent = target as InsetsConsumer
            val parentInsets = parent.targetInsets
            // Writes and invalidates only when the parent's target insets differ from the node's
            // current ones, so an unchanged value triggers no invalidation. The result tells the
            // traversal not to descend into this node's children.
            if (consumer.currentInsets != parentInsets) {
                consumer.currentInsets = parentInsets
                consumer.invalidate()
            }
            TraversalResult.SkipSubtreeAndContinueTraversal
        }
        2 -> {
            (arg as ActionReceiver).dispatch(
                CastChannel.Default,
                CastMessage(RenderType.Cursor, (target as CastSource).device, Position.Middle, true),
            )
            Unit
        }
        3 -> {
            val event = arg as FrameEvent
            val adRenderer = target as AdRenderer
            adRenderer.renderer.render(event.view)
            Unit
        }
        4 -> {
            val scroll = arg as ScrollFrame
            val compose = target as ComposeCompat
            val x = (compose.currentValue() as Number).toFloat()
            var ratio = ProgressIndicator.startRatio(scroll, x)
            val total = ProgressIndicator.endRatio(scroll, x)
            // The ratio is start over end, so start 2 and end 8 give 0.25. An end of 0.0 would
            // divide by zero, so it is taken as fully complete, 1.0.
            if (total == 0.0f) ratio = 1.0f else ratio /= total
            scroll.setRatio(ratio)
            scroll.setState(ProgressIndicator.defaultState)
            Unit
        }
        6 -> {
            (target as OooOoO0_2<Any?>).setValue(arg)
            Unit
        }
        7 -> o00oO0o_2.OooO00o(target as o00oO0o_2<*>, arg as DescriptorBuilder)
        5 -> {
            val throwable = arg as Throwable
            val recomposer = target as ComposeRecomposer
            val info = SwitchValueProvider.newCancellation("Recomposer effect job completed", throwable)
            // Reading the job and changing state under the recomposer's lock keeps them consistent
            // for other code that holds the same lock. With a job, the state becomes ShuttingDown,
            // the job is cancelled with the wrapped throwable, pendingJob is cleared and a
            // follow-up callback is emitted. Without one, the cancellation is kept for later and
            // the state goes straight to ShutDown.
            synchronized(recomposer.lock) {
                val currentJob = recomposer.job
                if (currentJob != null) {
                    recomposer.state.setState(null, ComposeRecomposer.State.ShuttingDown)
                    currentJob.cancel(info)
                    recomposer.pendingJob = null
                    currentJob.emit(RoutedFunction1(3, recomposer, throwable))
                } else {
                    recomposer.pendingCancellation = info
                    recomposer.state.setState(null, ComposeRecomposer.State.ShutDown)
                }
            }
            Unit
        }
        8 -> {
            val key = arg as String
            val holder = target as OooOoOO_2<*>
            // The result is true when there is no bundle or it lacks the key, and false only when
            // the key is present.
            val bundle = holder.Oooo00o as Bundle?
            !(bundle != null && bundle.containsKey(key))
        }
        9 -> {
            val node = arg as NavNode
            val controller = (target as ControllerCore)
            !controller.destinations.containsKey(node.target.key)
        }
        11 -> {
            val child = arg as View
            (child.parent as? ViewGroup)?.removeView(child)
            (target as BannerAd).destroy()
            Unit
        }
        10 -> {
            val activity = target as ConnectActivity
            val bundle = BundleFactory.of(Pair("source", "search_device"))
            LogUtils.logBundle("eventName:troubleshoot---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("troubleshoot", bundle)
            EventLogger.instance.logEvent(bundle, "troubleshoot")
            BrowserLauncher.openUrl(activity, "https://www.castvendor.example/faq/tv-cast-for-chromecast#")
            Unit
        }
        12 -> {
            val remoteType = arg as RemoteSliderType
            val remoteVM = target as RemoteViewModel
            remoteVM.setRemoteMode(remoteType)
            RemoteViewModel.logModeChangeEvent(DeviceType.VIZIO, remoteType)
            Unit
        }
        13 -> u7.a(target as t6, arg as ok.a)
        else -> w8.a(target as w8, arg as Throwable)
    }
}
