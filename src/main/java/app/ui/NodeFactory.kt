/*
 * Holds the settings for a NodeState as an immutable value. createNode builds a new state from
 * these eight fields, and update pushes the same values into an existing state through applyTo.
 * equals and hashCode treat two factories as the same when all eight settings match.
 */
package app.ui

import app.dispatch.Dispatcher
import app.hex.HexNode
import app.list.FlingData
import app.ui2.Bounds
import app.ui2.Origin
import app.ui2.OverscrollSource
import app.util.HashMix

class NodeFactory(
    @JvmField val owner: ComposeRunner?,
    @JvmField val overscroll: OverscrollSource?,
    @JvmField val direction: Bounds,
    @JvmField val origin: Origin,
    @JvmField val dispatcher: Dispatcher?,
    @JvmField val flingBehavior: FlingData?,
    @JvmField val reverse: Boolean,
    @JvmField val enabled: Boolean
) : HexNode<NodeState>() {

    override fun createNode(): NodeState {
        val state = NodeState()
        state.origin = origin
        state.direction = direction
        state.reverse = reverse
        state.overscroll = overscroll
        state.dispatcher = dispatcher
        state.flingBehavior = flingBehavior
        state.enabled = enabled
        state.owner = owner
        return state
    }

    override fun update(
        scope: NodeState,
    ) {
        // The argument order here differs from the field order in createNode: enabled comes before
        // reverse.
        scope.applyTo(owner, overscroll, direction, origin, dispatcher, flingBehavior, enabled, reverse)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeFactory) return false

        // direction is compared by identity and the other fields with equals, so two distinct but
        // equal Bounds objects make two factories unequal.
        return origin == other.origin &&
            direction === other.direction &&
            reverse == other.reverse &&
            overscroll == other.overscroll &&
            dispatcher == other.dispatcher &&
            flingBehavior == other.flingBehavior &&
            enabled == other.enabled &&
            owner == other.owner
    }

    override fun hashCode(): Int {
        var result = origin.hashCode() * 31
        // The second mixBoolean folds in a constant false, so that step adds the same amount for
        // every factory.
        result = HashMix.mixBoolean(HashMix.mixBoolean((direction.hashCode() + result) * 31, 31, reverse), 31, false)
        result = (result + (overscroll?.hashCode() ?: 0)) * 31
        result = (result + (dispatcher?.hashCode() ?: 0)) * 31
        result = HashMix.mixBoolean((result + (flingBehavior?.hashCode() ?: 0)) * 31, 31, enabled)
        // Null optional fields each contribute 0, which matches equals treating two nulls as
        // equal.
        return result + (owner?.hashCode() ?: 0)
    }

}
