/*
 * Builds the measured item for one index of a lazy layout. It measures the item's measurables with
 * the given constraints only when the index-keyed cache has no placeables for it. It then packs
 * the cached or freshly measured placeables, the provider's key, the spacing, the spec and the
 * direction into a MeasuredItem.
 */
package app.functions

import app.collection.IntKeyedCache
import app.picker.MeasurableProvider
import app.ui2.LayoutOrientation

/**
 * Creates the measured item for [index], measuring its measurables with [constraints]
 * unless their placeables are already in [placeablesCache].
 */
fun createMeasuredItem(
    measurableProvider: MeasurableProvider,
    index: Int,
    constraints: Constraints,
    itemProvider: LazyItemProvider,
    mainAxisSpacing: Long,
    spec: ClipSpec,
    layoutDirection: LayoutDirection,
    averageMainAxisSize: Int,
    placeablesCache: IntKeyedCache
): MeasuredItem {
    val orientation = LayoutOrientation.Vertical

    val key = itemProvider.getKey(index)
    // The cache holds untyped values, so this cast depends on every entry for an index being the
    // List<Placeable> stored below.
    @Suppress("UNCHECKED_CAST")
    var placeables = placeablesCache.get(index) as List<Placeable>?
    if (placeables == null) {
        val measurables = measurableProvider.getMeasurables(index)
        val size = measurables.size
        val measured = ArrayList<Placeable>(size)
        for (i in 0 until size) {
            measured.add(measurables[i].measure(constraints))
        }
        // The cache is keyed by index alone, so later calls for this index reuse these placeables
        // even if they pass different constraints.
        placeablesCache.set(index, measured)
        placeables = measured
    }
    return MeasuredItem(
        index,
        averageMainAxisSize,
        placeables,
        mainAxisSpacing,
        key,
        spec,
        layoutDirection,
    )
}
