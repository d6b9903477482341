package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.ImageReader;
import android.view.WindowInsets;

import java.util.concurrent.ExecutorService;

/**
 * Thin wrappers around newer platform APIs.
 */
public final class ApiCompat {

    /**
     * Sets the system window insets on the builder.
     *
     * @param builder The builder instance.
     * @param insets The insets.
     */
    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        // Sets only the system window insets; other inset types already on the builder are kept.
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Creates a single-image ImageReader with RGBA_8888 format and the given size.
     *
     * @param width The width.
     * @param height The height.
     * @return The created reader.
     */
    public static ImageReader createImageReader(int width, int height) {
        // Format 1 with at most one image at a time; usage 768 = 256 + 512, which is GPU sampling
        // plus color output.
        return ImageReader.newInstance(
                width,
                height,
                1 /* PixelFormat.RGBA_8888 */,
                1,
                768); // HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
    }

    /**
     * Turns the compositing layer of the render node off.
     *
     * @param renderNode The render node.
     * @param params The paint used for the layer.
     */
    public static void setCompositingLayer(RenderNode renderNode, Paint params) {
        // Always passes false; RenderNodeUtils.enableCompositingLayer makes the same call with
        // true.
        renderNode.setUseCompositingLayer(false, params);
    }

    /**
     * Sets the allowed audio capture policy.
     *
     * @param builder The attribute builder.
     * @param policy The capture policy.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        // The policy int is forwarded as is, with no range check.
        builder.setAllowedCapturePolicy(policy);
    }

    /**
     * Binds to a service with BIND_AUTO_CREATE, delivering callbacks on the given executor.
     *
     * @param context The context to bind from.
     * @param intent The service intent.
     * @param executor The executor for connection callbacks.
     * @param conn The connection callback.
     * @return whether the bind request was accepted.
     */
    public static boolean bindServiceCompat(
            Context context, Intent intent, ExecutorService executor, ServiceConnection conn) {
        // Flag 1 is BIND_AUTO_CREATE; connection callbacks run on the executor, not the main
        // thread.
        return context.bindService(intent, 1 /* BIND_AUTO_CREATE */, executor, conn);
    }
}
