package app.core;

import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.view.WindowInsets;

/** Helpers for the recording-canvas + stable-insets surface. */
public final class CanvasCompat {

    /** Draws a bitmap onto a recording canvas at (0, 0). */
    public static void drawBitmapFull(RecordingCanvas canvas, Bitmap bitmap) {
        // A null paint draws with default settings, and the bitmap's top-left corner sits at the
        // canvas origin.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /** Sets the elevation for the given render node. */
    public static void applyElevation(RenderNode node, float value) {
        // Overwrites any elevation set earlier on the node.
        node.setElevation(value);
    }

    /** Configures stable system insets. */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
