package app.core;

import android.graphics.RenderNode;

/**
 * RenderNode helpers for clipping and overlapping rendering.
 */
public final class RenderNodeCompat {

    /**
     * Sets whether the render node clips to its bounds.
     *
     * @param renderNode the render node.
     * @param clipToBounds whether to clip.
     */
    public static void applyClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        // The flag is passed through unchanged; false lets drawing extend past the node's bounds.
        renderNode.setClipToBounds(clipToBounds);
    }

    /**
     * Marks the render node as having overlapping rendering.
     *
     * @param renderNode the render node.
     */
    public static void enableOverlap(RenderNode renderNode) {
        // Pairs with BlendCompat.disableOverlap; whichever call runs last wins.
        renderNode.setHasOverlappingRendering(true);
    }
}
