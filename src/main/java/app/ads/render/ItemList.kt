/*
 * Emits one layout node per span in a registry and composes each span's content with its slice of
 * the payload text. renderItems checks both arguments against the last call. It then gives each
 * node the same measure policy, the current locals, a key hash and a modifier before composing
 * into it. ItemListMeasurePolicy measures every child with the incoming constraints and takes the
 * full maximum size.
 */
package app.ads.render

import androidx.compose.runtime.Composer
import app.base.ValuePair
import app.base.VoidResult
import app.collections.BlankList
import app.collections.BlankMap
import app.functions.Lambda3
import app.handlers.PlaceAllLambda
import app.measure.LayoutChild
import app.measure.LayoutPolicy
import app.measure.LayoutResult
import app.measure.LayoutScope
import app.node.UiNode
import app.registry.Placeholder
import app.text.RichText
import app.ui.ComposedModifiers
import androidx.compose.ui.Modifier
import app.unit.Constraints
import app.util.Helpers

object ItemList {

    @JvmField
    val itemListType: ValuePair<
        List<RichText.Span<Placeholder>>,
        List<RichText.Span<Lambda3<String, Composer, Int, VoidResult>>>,
        > = ValuePair(BlankList, BlankList)

    @JvmStatic
    fun renderItems(
        payload: RichText,
        registry: List<RichText.Span<Lambda3<String, Composer, Int, VoidResult>>>,
        composer: Composer,
        changed: Int,
    ) {
        val restartComposer = composer.startRestartGroup(-1794596951)
        // If the caller already set bits 1 or 2, the payload is not compared; otherwise 4 means
        // changed and 2 unchanged. The registry uses bits 4 and 5 the same way, with 32 and 16,
        // and is compared by instance.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(payload)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(registry)) 32 else 16)
        }
        // With changed = 0 and both arguments unchanged, dirty is 2 | 16 = 18, so the test is
        // false. Any change sets 4 or 32 and makes it true.
        if (restartComposer.OooOOOo(dirty and 1, (dirty and 0x13) != 18)) {
            val size = registry.size
            for (i in 0 until size) {
                val entry = registry[i]
                val content = entry.item
                // ItemListMeasurePolicy is stored only when the slot is empty, so every node gets
                // that same object.
                var policy = restartComposer.rememberedValue()
                if (policy == Composer.Empty) {
                    policy = ItemListMeasurePolicy
                    restartComposer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as LayoutPolicy
                val base = Modifier
                val keyHash = restartComposer.OoooO.hashCode()
                val locals = restartComposer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(restartComposer, base)
                val factory = UiNode.Ops.factory
                // emit one layout node per item and feed it its properties
                restartComposer.startReusableNode()
                // A node is created only while inserting; otherwise the existing node is reused.
                // The Helpers calls below run in either case.
                if (restartComposer.inserting) {
                    restartComposer.createNode(factory)
                } else {
                    restartComposer.useNode()
                }
                Helpers.updateValue(restartComposer, measurePolicy, UiNode.Ops.setMeasurePolicy)
                Helpers.updateValue(restartComposer, locals, UiNode.Ops.setLocals)
                Helpers.updateHash(restartComposer, keyHash, UiNode.Ops.setKeyHash)
                Helpers.reconcile(restartComposer, UiNode.Ops.reuseUpdate)
                Helpers.updateValue(restartComposer, materialized, UiNode.Ops.setModifier)
                val slice = payload.subSequence(entry.start, entry.end)
                content.invoke(slice.target, restartComposer, 0)
                restartComposer.OoooOO0(true)
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val recomposeScope = restartComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.OooO0Oo = ItemListRestartLambda(payload, registry, changed)
        }
    }

    object ItemListMeasurePolicy : LayoutPolicy {
        override fun measure(
            scope: LayoutScope,
            measurables: List<LayoutChild>,
            constraints: Long,
        ): LayoutResult {
            val placeables = ArrayList<Any?>(measurables.size)
            val size = measurables.size
            for (i in 0 until size) {
                placeables.add(measurables[i].measure(constraints))
            }
            // The size ignores the children. With a maximum of 300 by 100, the layout is 300 by
            // 100 even if every child measured 50 by 20, and no alignment lines are reported.
            val width = Constraints.maxWidth(constraints)
            val height = Constraints.maxHeight(constraints)
            val placement = PlaceAllLambda(2, placeables)
            return scope.layout(width, height, BlankMap, placement)
        }
    }
}
