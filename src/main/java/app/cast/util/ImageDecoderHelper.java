/*
 * Thin wrappers: one forces software allocation, one reads a cutout's bottom inset and discards
 * it, and one does nothing.
 */
package app.cast.util;

import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {

    public static void setAllocator(
            ImageDecoder decoder
    ) {
        // Software allocation keeps the decoded pixels readable and writable.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void getSafeInsetBottom(
            android.view.DisplayCutout cutout
    ) {
        cutout.getSafeInsetBottom();
    }

    public static void noOp() {
    }

}
