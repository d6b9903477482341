/*
 * Acts as a single-argument function whose behaviour is picked by kind, with target holding the
 * captured object that each branch casts to its own type. Kind 0 answers LazySemanticsNode's
 * index-for-key lookup from its current item provider. The other kinds collect prefetch states,
 * update or place things, handle drags, fill in payload configs, forward codes and layer values,
 * or delegate to library calls. Each branch casts both target and argument, so pairing a kind with
 * the wrong types throws ClassCastException.
 */
package app.picker

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import app.cast.util.ComposeState
import app.converters.TransitionValues
import app.drag.DragHandler
import app.gesture.PointerChanges
import app.graphics.GraphicsLayerScope
import app.hex.TraversalDecision
import app.input.PointerChange
import app.layout.Placeable
import app.registry.ConfiguredPayload
import app.registry.OptionalConfig
import app.registry.PayloadItem
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.chartboost.sdk.impl.ii
import com.chartboost.sdk.impl.kk
import com.common.impl.amazon.https.HttpsRemoteController
import com.inmobi.media.B6
import com.inmobi.media.Of
import com.inmobi.media.ib
import com.inmobi.media.r6
import com.inmobi.media.ub
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Shared single-argument function object; [kind] selects the behaviour and [target] is the captured value.
 */
class SemanticsDispatcher(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Index of the item whose key equals the argument, or -1 when there is none.
            val itemProvider = (target as LazySemanticsNode).itemProvider.invoke() as LazyLayoutItemProvider
            val itemCount = itemProvider.itemCount
            var index = 0
            // This is a linear scan that compares each index's OooO0o value with the argument by
            // equality. For example, with values [a, b, c] and argument b the result is 1. An
            // absent argument or an item count of 0 leaves index equal to itemCount, so the result
            // is -1.
            while (index < itemCount && itemProvider.OooO0o(index) != arg) index++
            if (index < itemCount) index else -1
        }
        1 -> {
            val node = arg as TraversablePrefetchStateNode
            val prefetchState = node.prefetchState
            val result = target as Ref.ObjectRef<MutableList<PrefetchState>?>
            var list = result.element
            // The list is created on the first call and appended to afterwards, so the ref gathers
            // the states of every visited node in order.
            if (list != null) {
                list.add(prefetchState)
            } else {
                list = androidx.room.OooOO0o_2.OooOO0O(arrayOf(prefetchState))
            }
            result.element = list
            TraversalDecision.SkipSubtreeAndContinueTraversal
        }
        2 -> { val state = target as ComposeState; state.update(); Unit }
        // The placeable is placed at offset (0, 0) within the given scope.
        3 -> { Placeable.PlacementScope.place(arg as Placeable.PlacementScope, target as Placeable, 0, 0); Unit }
        4 -> {
            val change = arg as PointerChange
            val delta = PointerChanges.positionChange(change, false)
            (target as DragHandler).onDrag(delta)
            // The change is consumed only after onDrag has received its position delta.
            change.consume()
            Unit
        }
        5 -> {
            val item = arg as PayloadItem.PayloadItemValue
            val payload = item.payload
            val config = target as OptionalConfig
            // Only a Primary or Secondary payload without a config gets target's config, through a
            // copy. Any other item, including one whose payload already has a config, is returned
            // unchanged.
            if (payload is ConfiguredPayload.Primary && payload.config == null) {
                item.copy(payload = ConfiguredPayload.Primary(payload.value, config))
            } else if (payload is ConfiguredPayload.Secondary && payload.config == null) {
                item.copy(payload = ConfiguredPayload.Secondary(payload.value, config))
            } else {
                item
            }
        }
        // This branch returns whatever send returns, not Unit.
        6 -> { val enabled = arg as Boolean; HttpsRemoteController.send(target as String, enabled) }
        7 -> {
            val code = arg as String
            (target as ChromecastBaseBindingActivity).getController().handleCode(code)
            Unit
        }
        8 -> {
            val scope = arg as GraphicsLayerScope
            // The value goes through Number, so both integer and floating values become a Float.
            scope.setLayerValue(((target as TransitionValues.Value).value as Number).toFloat())
            Unit
        }
        // Kinds 9 to 11 and every other kind return the result of the library call they delegate
        // to.
        9 -> kk.a(target as Map<String, Any?>, arg as ii)
        10 -> ib.a(target as ib, arg as B6)
        11 -> r6.a(target as r6, arg as JSONObject)
        else -> ub.a(target as ub, arg as Of)
    }
}
