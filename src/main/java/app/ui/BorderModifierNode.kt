/*
 * Holds the mutable width, brush and shape of a border. It registers a DrawCacheNodeImpl delegate
 * whose CacheDrawLambda captures this node, so the cache reads the node's current fields. Whoever
 * changes those fields must also invalidate that delegate, as BorderModifierNodeElement.update
 * does.
 */
package app.ui

import app.draw.DrawCacheNode
import app.draw.DrawCacheNodeImpl
import app.draw.DrawCacheScope
import app.graphics.Brush
import app.graphics.ScrollState
import app.hex.BaseModifierNode
import app.hex.DrawModifierNode
import app.semantics.ContentDrawScope

class BorderModifierNode(
    var width: Float,
    var brush: Brush,
    var shape: ScrollState
) : BaseModifierNode(), DrawModifierNode {

    // The cache node is registered as a delegate before it is stored.
    val delegate: DrawCacheNode = DrawCacheNodeImpl(DrawCacheScope(), CacheDrawLambda(0, this)).also { delegated(it) }

    override val isCacheEnabled: Boolean
        get() = false

    var layer: MediaControlHolder? = null

    override fun applyProperties(scope: ContentDrawScope) {
        scope.drawContent2(shape)
    }

    override fun isClipEnabled(): Boolean {
        return false
    }
}
