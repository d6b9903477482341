/*
 * Runs a second set of one-argument callbacks chosen by kind, in the same shape as
 * ClickActionHandler: target is the captured object and arg is the caller's value, each cast to
 * the type its branch expects. The largest branch advances an ItemList by one frame, scaling
 * elapsed time by its speed, updating and compacting its queue and driving its current item. Other
 * branches replay packed item offsets as animation events, copy insets, set mirroring flags, log
 * and open links, and refresh playlist data.
 */
package app.converters

import com.dalvevan.airplay_mirror_sender.AirPlayController
import com.dalvevan.chromecast.iptv.bean.M3UItem
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.chartboost.sdk.impl.k2
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.ok
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.impl.t6
import com.chartboost.sdk.impl.u7
import com.inmobi.media.Kb
import com.inmobi.media.N4
import com.inmobi.media.S5
import com.inmobi.media.Zi
import com.inmobi.media.f3
import com.inmobi.media.w6
import app.ads.render.AdRenderer
import app.activity.RemoteViewModel
import app.airplay.FragmentFlagController
import app.animation.AnimatedItem
import app.animation.AnimationFrame
import app.bundle.BundleFactory
import app.collections.ArrayUtils
import androidx.compose.runtime.MutableState
import app.eventlog.EventLogger
import app.frame.FrameEvent
import app.frame2.SurveyFormUrl
import app.geometry.Geometry
import app.hex.LayoutNode
import app.insets.InsetsConsumer
import app.iptv.M3UStore
import app.lazy.Checks
import app.lazy.ItemSink
import app.lazy.layout.ItemGroup
import app.log.LogUtils
import app.math.MathUtils
import app.remote.DeviceType
import app.sdk.SdkEvent
import app.ui.compose2.RemoteSliderType
import app.ui6.BrowserLauncher
import java.util.ArrayList
import java.util.Set
import org.json.JSONObject
import remote.market.analytics.AnalyticsManager

internal class ResultActionHandler(
    private val kind: Int,
    private val target: Any?,
) : Function1<Any?, Any?> {

    override operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val frameTime = arg as Long
            val targetList = target as ItemList
            // The elapsed time since the previous frame is divided by speed and rounded, so frame
            // 1000 after 968 with speed 2 gives 16. lastFrameTime is updated first so that the
            // next call measures from this frame.
            val rawDelta = frameTime - targetList.lastFrameTime
            targetList.lastFrameTime = frameTime
            val delta = MathUtils.roundToLong(rawDelta.toDouble() / targetList.speed)
            val queue = targetList.activeItems
            if (queue.hasItems()) {
                var removed = 0
                val items = queue.items
                val size = queue.count
                for (idx in 0 until size) {
                    val entry = items[idx] as ItemList.Item
                    ItemList.updateItem(entry, delta)
                    entry.done = true
                }
                targetList.progress?.refresh()
                // Compact the queue, dropping finished items, then clear the freed tail slots
                val newSize = queue.count
                val newItems = queue.items
                for (i in 0 until newSize) {
                    val entry = newItems[i] as ItemList.Item
                    newItems[i - removed] = entry
                    if (entry.done) removed++
                }
                // The slots between the shrunk size and the old size are cleared and the count is
                // reduced. For example, 5 items with 2 removed clear slots 3 and 4 and leave a
                // count of 3.
                ArrayUtils.clearRange(newItems, newSize - removed, newSize)
                queue.count -= removed
            }
            // The current item takes the pending fraction, advances by the same delta and
            // publishes its fraction. It is dropped only when the fraction is exactly 1.0, and
            // listeners are notified either way.
            targetList.currentItem?.let { cur ->
                cur.pending = targetList.pendingFraction
                ItemList.updateItem(cur, delta)
                targetList.setFraction(cur.fraction)
                if (cur.fraction == 1.0f) targetList.currentItem = null
                targetList.notifyChanged()
            }
            Unit
        }
        1 -> {
            val node = arg as LayoutNode
            val consumer = node as InsetsConsumer
            val parent = target as InsetsConsumer
            // Unlike kind 1 of ClickActionHandler, which pushes the parent's insets down, this
            // copies the node's target insets up into the parent and does not invalidate.
            parent.currentInsets = consumer.targetInsets
            false
        }
        2 -> {
            val event = arg as AnimatedItem.AnimationEvent
            val frames = target as ArrayList<*>
            val groupCount = frames.size
            for (g in 0 until groupCount) {
                val group = frames[g] as ItemGroup
                // Int.MIN_VALUE marks a group whose offsets were never computed, and that case is
                // reported through Checks.fail before its items are read.
                if (group.mainAxisOffset == Int.MIN_VALUE) {
                    Checks.fail("position() should be called first")
                }
                val entries = group.children
                val entryCount = entries.size
                for (i in 0 until entryCount) {
                    val item = entries[i]
                    // Offsets are stored as (x, y) int pairs packed into one long
                    val positionKey = (group.offsets[i * 2].toLong() shl 32) or (group.offsets[i * 2 + 1].toLong() and 0xFFFFFFFFL)
                    val frame = Geometry.addOffsets(positionKey, group.baseOffset)
                    // Reversed groups report each item as a start event at its shifted position;
                    // other groups report it as an end event.
                    if (group.reversed) AnimatedItem.AnimationEvent.sendStart(event, item, frame) else AnimatedItem.AnimationEvent.sendEnd(event, item, frame)
                }
            }
            Unit
        }
        6 -> {
            val code = arg as String
            val activity = target as ScreenMirrorTipsActivity
            val vm = activity.mirrorViewModel
            // appleTvFlag is cleared and macFlag is set every time. The pair code is forwarded
            // only when the device's brand maps to branch 11, and a missing device or brand yields
            // -1, which never matches.
            vm.appleTvFlag.setState(null, false)
            vm.macFlag.setState(null, true)
            val dev = FragmentFlagController.currentDevice
            // Branch index of the current device type in the controller's when-mapping table
            if ((dev?.brand?.let { FragmentFlagController.WhenMappings.brandSwitchMap[it.ordinal] }
                    ?: -1) == 11
            ) {
                AirPlayController.setPairCode(code)
            }
            Unit
        }
        5 -> {
            val activity = target as ConnectActivity
            // The same bundle goes to the log, AnalyticsManager and EventLogger under contact_us
            // before the form URL is built and opened.
            val bundle = BundleFactory.of(Pair("source", "search_device"))
            LogUtils.logBundle("eventName:contact_us---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("contact_us", bundle)
            EventLogger.instance.logEvent(bundle, "contact_us")
            val url = SurveyFormUrl.buildFormUrl()
            BrowserLauncher.openUrl(activity, url)
            Unit
        }
        7 -> {
            val remoteType = arg as RemoteSliderType
            val remoteVM = target as RemoteViewModel
            remoteVM.setRemoteMode(remoteType)
            RemoteViewModel.logModeChangeEvent(DeviceType.ROKU, remoteType)
            Unit
        }
        3 -> {
            val event = arg as FrameEvent
            val adRenderer = target as AdRenderer
            adRenderer.renderer.render(event.view)
        }
        8 -> {
            val items = arg as List<M3UItem>
            val store = M3UStore.items
            // The shared store is replaced with the new items, and the sink gets its own copy, so
            // later changes to one list don't show up in the other.
            store.clear()
            store.addAll(items)
            val newList = ArrayList<M3UItem>()
            newList.addAll(items)
            (target as ItemSink).setList(newList)
            Unit
        }
        4 -> {
            val snapshot = arg as AnimationFrame
            val holder = target as MutableState
            holder.setValue(snapshot)
            Unit
        }
        9 -> k2.a(target as JSONObject, arg as String)
        10 -> rb.a(target as ob, arg as SdkEvent)
        11 -> u7.b(target as t6, arg as ok.a)
        12 -> Kb.a(target as Kb, arg as f3)
        13 -> S5.a(target as S5, arg as Throwable)
        14 -> Zi.a(target as Set<*>, arg as N4)
        else -> w6.a(target as w6, arg as JSONObject)
    }
}
