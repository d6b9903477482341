/*
 * Turns the measured children of one lazy-list item into a MeasuredItem. The base provider
 * measures the children, and this subclass adds the arrangement, layout direction, padding,
 * cross-axis size, constraints and placement animator it was built with.
 */
package app.compose

import app.align.ItemAlignment
import app.layout.MeasuredChild
import app.picker.LazyMeasureScope

class MeasuredItemFactory(
    childConstraints: Long,
    itemSource: LazyItemSource,
    @JvmField val measureScope: LazyMeasureScope,
    @JvmField val lastIndex: Int,
    @JvmField val spacing: Int,
    @JvmField val verticalArrangement: ItemAlignment.Horizontal,
    @JvmField val contentPadding: Int,
    @JvmField val crossAxisSize: Int,
    @JvmField val constraints: Long,
    @JvmField val state: IntPair
) : MeasuredItemProvider(childConstraints, itemSource, measureScope) {

    override fun createMeasuredItem(
        index: Int,
        key: Any,
        type: Any?,
        placeables: List<MeasuredChild>,
        itemPlacementAnimator: Long
    ): MeasuredItem {
        return MeasuredItem(
            index,
            placeables,
            this.verticalArrangement,
            this.measureScope.layoutScope.layoutDirection,
            this.contentPadding,
            this.crossAxisSize,
            if (index == this.lastIndex - 1) 0 else this.spacing,
            this.constraints,
            key,
            type,
            this.state.placementAnimator,
            itemPlacementAnimator
        )
    }

}
