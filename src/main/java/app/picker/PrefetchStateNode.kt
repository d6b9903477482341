/*
 * A Compose modifier node that carries a mutable PrefetchState and returns the fixed ROUTE_NAME
 * string as its KeyedNode tag.
 */
package app.picker

import androidx.compose.ui.Modifier as UiModifier
import nodes.KeyedNode

class PrefetchStateNode(
    @JvmField var state: PrefetchState,
) :
    UiModifier.Node(),
    KeyedNode {
    @JvmField
    val ROUTE_NAME = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"

    override val tag: Any
        get() = (ROUTE_NAME)
}
