package app.core;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

/**
 * Wrappers for gesture insets, blend mode color filters and overlapping rendering.
 */
public final class BlendCompat {

    /**
     * Sets the system gesture insets on the builder.
     *
     * @param builder the insets builder.
     * @param insets the insets.
     */
    public static void setGestureInsets(WindowInsets.Builder builder, Insets insets) {
        // Sets only gesture insets; system and stable insets are set by ApiCompat and
        // CanvasCompat.
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Creates a color filter for the given color and blend mode.
     *
     * @param color the color.
     * @param blendMode the blend mode.
     * @return the new filter.
     */
    public static BlendModeColorFilter createBlendFilter(int color, BlendMode blendMode) {
        // Each call allocates a new filter instead of reusing an earlier one.
        return new BlendModeColorFilter(color, blendMode);
    }

    /**
     * Marks the render node as having no overlapping rendering.
     *
     * @param renderNode the render node.
     */
    public static void disableOverlap(RenderNode renderNode) {
        // Opposite of RenderNodeCompat.enableOverlap; whichever of the two runs last decides the
        // setting.
        renderNode.setHasOverlappingRendering(false);
    }
}
