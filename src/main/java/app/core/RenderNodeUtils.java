package app.core;

import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * RenderNode helpers.
 */
public final class RenderNodeUtils {

    /**
     * Turns the compositing layer of the render node on.
     *
     * @param renderNode the render node.
     * @param params     the paint used for the layer.
     */
    public static void enableCompositingLayer(RenderNode renderNode, Paint params) {
        // Counterpart of ApiCompat.setCompositingLayer, which passes false with the same
        // arguments.
        renderNode.setUseCompositingLayer(true, params);
    }

    /**
     * Sets the vertical translation of the render node.
     *
     * @param renderNode the render node.
     * @param distance   the translation.
     */
    public static void applyTranslationY(RenderNode renderNode, float distance) {
        // Replaces any earlier Y translation rather than adding to it.
        renderNode.setTranslationY(distance);
    }
}
