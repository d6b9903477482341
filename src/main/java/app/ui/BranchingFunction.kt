/*
 * Dispatches a one-argument callback to one of many small behaviours picked by an integer kind.
 * Each branch casts its argument and receiver to the types it expects. The branches include
 * clamped drag and offset arithmetic that carries fractional leftovers between calls, updating or
 * creating a text node target and scheduling its refresh, computing a focus rectangle from mapped
 * pointer coordinates, refreshing a mirror-tips screen with analytics events, and short forwarding
 * calls. The dispatcher keeps no state of its own; all changes land on the receiver, so carry-over
 * values only build up when the same receiver is passed on each call.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import app.addata.NativeAdData
import app.ui.handlers.NativeAdView2
import app.analytics.Analytics
import app.collections.ItemCollection
import app.collections.ItemState
import app.compose.ComposeState
import app.coords.PointerEvent
import app.descriptor.SerialHolder
import app.focus.FocusMode
import app.geometry.BoundsRect
import app.hex.NodeRegistry
import app.hex.NodeSync
import app.inspect.InspectorData
import app.layout.lambdas.ColorState
import app.ads.render.RangeClamp
import app.functions.LazyListSpec
import app.listener.FocusResult
import app.picker.IndexListener
import app.lookup.Lookup
import app.math.FloatMath
import app.mirror.MirrorStatus
import app.params.EventParams
import app.prefs.SoundPrefs
import app.result.ResultHolder
import app.serial.SerialBuilder
import ads.model.ResourceHolder
import app.span.SpanBox
import app.span.SpanProvider
import app.state.SnapshotFloatCell
import app.state.SnapshotIntCell
import app.text.AttrKey
import app.textnode.NodeTarget
import app.textnode.Runner
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.view.MirrorSliderView
import com.chartboost.sdk.impl.w0
import com.inmobi.media.Fi
import com.inmobi.media.qi
import kotlin.NoWhenBranchMatchedException

/** Runs one of several small callbacks, chosen by [kind], against [receiver]. */
class BranchingFunction(@JvmField val kind: Int, @JvmField val receiver: Any?) : (Any?) -> Any? {
    /**
     * Every branch casts without checks, so a kind paired with the wrong receiver or argument type
     * fails with ClassCastException; any kind outside 0 to 14 falls through to the callback branch
     * at the end.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val delta = arg as Float
                val drag = receiver as DragState
                // Sums the stored integer position, the new delta and the fraction left over from
                // the last call; e.g. position 10, delta 2.3 and remainder 0.4 give 12.7.
                val total = (drag.origin as SnapshotIntCell).value + delta + drag.remainder
                val limited = FloatMath.clamp(total, 0f, (drag.max as SnapshotIntCell).value.toFloat())
                // Exact float equality tells whether clamping to [0, max] changed the total; with
                // max 20 the 12.7 stays, while with max 12 it becomes 12.
                val withinBounds = total == limited
                val origin = drag.origin as SnapshotIntCell
                val residual = limited - origin.value
                // Only whole units reach the integer cell: residual 2.7 rounds to 3, which moves
                // position 10 to 13 and leaves -0.3 as the remainder.
                val rounded = Math.round(residual)
                origin.value = origin.value + rounded
                // Keep the fractional part for the next call
                drag.remainder = residual - rounded
                // Inside the bounds the whole delta counts as consumed; at a bound the clamped
                // residual is returned instead, e.g. 2 when max is 12.
                return if (withinBounds) delta else residual
            }
            1 -> {
                (arg as InspectorData).properties.set("paddingValues", receiver as ColorState)
                return Unit
            }
            2 -> {
                val scope = receiver as LazyListSpec
                val target = arg as IndexListener
                // Notify the listener without recording state reads
                val current = ResourceHolder.Holder.current()
                val observer = current?.readObserver()
                // enter returns the prior state, which restore needs together with the saved
                // observer; the finally block puts that state back even if the listener throws.
                val previous = ResourceHolder.Holder.enter(current)
                try {
                    target.onIndexChanged(scope.index)
                } finally {
                    ResourceHolder.Holder.restore(current, previous, observer)
                }
                return Unit
            }
            3 -> {
                var delta = arg as Float
                val clamp = receiver as RangeClamp
                val spec = clamp.spec as SnapshotFloatCell
                val naive = spec.offset + delta
                val active = clamp.active as SnapshotFloatCell
                // Keeps the stored offset within [0, active.offset] by shrinking delta: with
                // offset 5 and limit 8, a delta of 4 becomes 3 and the offset ends at 8, while a
                // delta of -7 becomes -5 and the offset ends at 0.
                if (naive > active.offset) {
                    delta = active.offset - spec.offset
                } else if (naive < 0f) {
                    delta = -spec.offset
                }
                val fresh = spec.offset + delta
                spec.offset = fresh
                // The returned delta is the amount actually applied, which can be smaller than the
                // amount asked for.
                return delta
            }
            4 -> {
                val selector = arg as AttrKey
                val module = receiver as Runner
                val runtime = module.node
                val items = ItemState.Default
                // With an existing record, only a changed key copies the runner's settings into
                // its target; with a null record, a new record and target are built instead.
                if (runtime != null) {
                    if (selector != runtime.key) {
                        runtime.key = selector
                        val modifier = runtime.target
                        if (modifier != null) {
                            val style = module.style
                            val config = module.config
                            val flagA = module.flagA
                            val flagB = module.flagB
                            val indexA = module.indexA
                            val indexB = module.indexB
                            modifier.key = selector
                            // When the style differs from the one the target last held, the flag
                            // bits are shifted and the four cached slots cleared before the
                            // settings are copied.
                            val sameLayout = style.equalsTo(modifier.ownerStyle)
                            modifier.ownerStyle = style
                            if (!sameLayout) {
                                modifier.bits = modifier.bits shl 2
                                modifier.slotA = null
                                modifier.slotB = null
                                modifier.slotC = -1
                                modifier.slotD = -1
                            }
                            modifier.config = config
                            modifier.flagA = flagA
                            modifier.flagB = flagB
                            modifier.indexA = indexA
                            modifier.indexB = indexB
                            modifier.items = items
                            // Drop cached results so the target is measured again
                            modifier.bits = (modifier.bits shl 2) or 2L
                            modifier.slotA = null
                            modifier.slotB = null
                            modifier.slotC = -1
                            modifier.slotD = -1
                        }
                    }
                } else {
                    // The new target is attached to the runner's current bounds before the record
                    // is stored on the runner.
                    val origin = Runner.NodeRecord(module.owner, selector)
                    val modifier = NodeTarget(selector, module.style, module.config, module.flagA, module.flagB, module.indexA, module.indexB, items)
                    modifier.attach(module.nodeState().bounds)
                    origin.target = modifier
                    module.node = origin
                }
                // Both schedule calls and the sync run on every call, even when the key was
                // unchanged and nothing was copied.
                NodeRegistry.of(module).scheduleA(); NodeRegistry.of(module).scheduleB(); NodeSync.apply(module)
                return true
            }
            5 -> {
                val event = arg as PointerEvent
                val state = receiver as ComposeState
                var result = BoundsRect.ZERO
                val track: BoundsRect
                var holder = state.holder
                // A closed holder is treated like a missing one, so the rectangle stays ZERO.
                if (holder != null && holder.closed) {
                    holder = null
                }
                if (holder != null) {
                    // The packed size holds width in the upper 32 bits and height in the lower 32,
                    // and each half is converted to pixels through density.
                    val size = state.size().packed
                    val width = state.density.toPx((size shr 32).toInt())
                    val height = state.density.toPx((state.size().packed and 0xffffffffL).toInt())
                    val startCoords = state.holder?.track()
                    // Mapped points come back packed the same way, with x in the upper half and y
                    // in the lower; a missing tracker yields 0L, which reads as (0, 0).
                    val startPoint = if (startCoords != null) startCoords.mapPoint(state.position(true)) else 0L
                    val endCoords = state.holder?.track()
                    val endPoint = if (endCoords != null) endCoords.mapPoint(state.position(false)) else 0L
                    val originCoords = state.holder?.track()
                    val origin = if (originCoords != null) {
                        val layout = holder.range()
                        // The value looked up from the range spec at the pixel width becomes the y
                        // of the point to map; without a range, 0 is used.
                        val matchedTransact = if (layout != null) layout.spec.lookup(width).value else 0f
                        val zeroBits = 0f.toRawBits()
                        // Map the point (0, matched) and keep its y part
                        Float.fromBits((originCoords.mapPoint((matchedTransact.toRawBits().toLong() and 0xffffffffL) or (zeroBits.toLong() shl 32)) and 0xffffffffL).toInt())
                    } else {
                        0f
                    }
                    val endCoordsY = state.holder?.track()
                    val end = if (endCoordsY != null) {
                        val layout = holder.range()
                        // Same mapping as for the origin, but here the lookup uses the pixel
                        // height.
                        val matched = if (layout != null) layout.spec.lookup(height).value else 0f
                        val zeroBits = 0f.toRawBits().toLong()
                        Float.fromBits((endCoordsY.mapPoint((matched.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)) and 0xffffffffL).toInt())
                    } else {
                        0f
                    }
                    val startX = Float.fromBits((startPoint shr 32).toInt())
                    val endX = Float.fromBits((endPoint shr 32).toInt())
                    // Left and right are the smaller and larger mapped x of the start and end
                    // positions; top is the smaller of the two mapped lookup values.
                    val region = kotlin.math.min(startX, endX)
                    val edge = kotlin.math.max(startX, endX)
                    val center = kotlin.math.min(origin, end)
                    val inset = kotlin.math.max(Float.fromBits((startPoint and 0xffffffffL).toInt()), Float.fromBits((endPoint and 0xffffffffL).toInt()))
                    // Bottom is the larger of the mapped start and end y plus 25 density units;
                    // e.g. density 2 with y 100 gives 150.
                    val travel = holder.input.density.density * 25 + inset
                    track = BoundsRect(region, center, edge, travel)
                } else {
                    track = BoundsRect.ZERO
                }
                val tracked = state.holder
                if (tracked != null) {
                    val stored = tracked.track()
                    if (stored != null) {
                        // A result other than ZERO comes only when both the stored tracker and the
                        // event are active; an existing tracker otherwise returns ZERO, and a
                        // missing tracker returns null.
                        if (stored.active() && event.active()) {
                            val topLeft = track.topLeft()
                            result = FocusResult.of(event.move(FocusMode.of(stored), topLeft), track.size())
                        }
                        return result
                    }
                }
                return null
            }
            6 -> {
                val scope = arg as SpanBox
                val values = receiver as SpanProvider
                // Copies every field of the given box except the first, which is set to null, and
                // then resolves that copy.
                val target = SpanBox(null, scope.holder, scope.mode, scope.variant, scope.options)
                return values.resolve(target).value
            }
            7 -> {
                val type = arg as MirrorSliderView.MirrorType
                val host = receiver as ScreenMirrorTipsActivity
                val tvStart: TextView = (host.binding() as ActivityScreenMirrorTipBinding).tvStart
                host.viewModel()
                // The label text and the selected state both follow the current direct-mirror
                // status rather than the type passed in.
                tvStart.text = host.getString(if (MirrorStatus.isDirect()) 2131952385 else 2131952379)
                host.viewModel()
                tvStart.isSelected = MirrorStatus.isDirect()
                (host.binding() as ActivityScreenMirrorTipBinding).mirrorTips.setType(type)
                val soundGroup: Group = (host.binding() as ActivityScreenMirrorTipBinding).soundGroup
                // The sound controls are visible only for the DIRECT type.
                soundGroup.visibility = if (type != MirrorSliderView.MirrorType.DIRECT) View.GONE else View.VISIBLE
                val swSound: SwitchCompat = (host.binding() as ActivityScreenMirrorTipBinding).swSound
                host.viewModel()
                // A missing stored sound flag counts as on.
                swSound.isChecked = SoundPrefs.getSoundFlag() ?: true
                // Only ordinals 0 and 1 are mapped; any other ordinal throws.
                val eventName = when (type.ordinal) {
                    0 -> "click_smart_tv"
                    1 -> "click_direct_mirror"
                    else -> throw NoWhenBranchMatchedException()
                }
                Analytics.trackEvent(eventName, null)
                // The display source comes from the slider's current selection, which can differ
                // from the type passed in.
                val source = when ((host.binding() as ActivityScreenMirrorTipBinding).mirrorTypeSlider.getSelectType().ordinal) {
                    0 -> "smarttv"
                    1 -> "direct"
                    else -> throw NoWhenBranchMatchedException()
                }
                Analytics.trackEvent("screen_mirror_page_display", EventParams.bundleOf("source" to source))
                return Unit
            }
            8 -> {
                val bind = arg as NativeAdView2
                val next = receiver as NativeAdData?
                if (next != null) {
                    bind.setNativeAdData(next)
                }
                return Unit
            }
            9 -> return w0.a(receiver as w0, arg as Boolean)
            // Returns whether the argument is in the receiver collection.
            10 -> return (receiver as Collection<*>).contains(arg)
            11 -> return Fi.a(receiver as Fi, arg as qi)
            12 -> return ItemCollection.describe(receiver as ItemCollection, arg)
            13 -> {
                val index = arg as Int
                return (receiver as Lookup).lookup(index)
            }
            14 -> {
                val builder = arg as SerialBuilder
                // The cast only checks the receiver type; the builder's flag is set to Default
                // whatever the holder contains.
                receiver as SerialHolder
                builder.flag = ItemState.Default
                return Unit
            }
            else -> {
                val callback = (receiver as ResultHolder).callback
                // With no callback set, the result defaults to true.
                return if (callback != null) callback.invoke(arg) else true
            }
        }
    }
}
