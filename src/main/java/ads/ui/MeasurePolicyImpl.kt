/*
 * Measure policy that stacks all children at the top-left corner: each child is measured with the
 * parent's constraints, the layout takes the largest child width and height, and the placement
 * lambda puts every child at offset 0,0 in list order.
 */
package ads.ui

import geometry.Constraints
import layout.Animation
import layout.AppState
import layout.ButtonKt
import layout.ComposeItemContent
import layout.ConfigurationData

object MeasurePolicyImpl : AppState {

    override fun measure(
        receiver: ComposeItemContent,
        measurables: List<ConfigurationData>,
        constraints: Long
    ): ButtonKt {
        var width = 0
        var height = 0

        val placeables = ArrayList<Animation>(measurables.size)

        for (index in measurables.indices) {
            val placeable = measurables[index].measure(constraints)
            // Width and height are maxed separately, so children of 40x10 and 20x30 give a 40x30
            // layout.
            width = Math.max(width, placeable.width)
            height = Math.max(height, placeable.height)
            placeables.add(placeable)
        }

        // With no children the loop leaves 0x0, so the size falls back to the constraint minimums.
        if (measurables.isEmpty()) {
            width = Constraints.minWidth(constraints)
            height = Constraints.minHeight(constraints)
        }

        return receiver.layout(
            width,
            height,
            emptyMap(),
            PlaceChildrenLambda(placeables)
        )
    }

    class PlaceChildrenLambda(
        @JvmField val placeables: ArrayList<Animation>
    ) : Function1<Animation.AnimationEvent, Unit> {

        override fun invoke(
            scope: Animation.AnimationEvent
        ) {
            for (index in placeables.indices) {
                Animation.AnimationEvent.place(
                    scope,
                    placeables[index],
                    0,
                    0
                )
            }
        }
    }
}
