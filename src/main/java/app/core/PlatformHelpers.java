/*
 * Static single-call wrappers over Android audio, text, image decoding and window APIs. Each
 * helper forwards its argument to one platform call or field write, some with a fixed argument.
 */
package app.core;

import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;
import android.view.WindowManager;

public final class PlatformHelpers {
    public static int getMinStreamVolume(final AudioManager audioManager) {
        // Passes a fixed stream type of 3 and returns that stream's minimum volume.
        return audioManager.getStreamMinVolume(3);
    }
    
    public static TypefaceSpan createTypefaceSpan(final Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
    
    public static void setHardwareAllocator(final ImageDecoder imageDecoder) {
        // Passes a fixed allocator value of 3 to the decoder.
        imageDecoder.setAllocator(3);
    }
    
    public static void buildParams(final PrecomputedText.Params.Builder builder) {
        // The built Params object is not returned.
        builder.build();
    }
    
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams layoutParams, final int layoutInDisplayCutoutMode) {
        // Writes the field directly, so the change affects only this LayoutParams instance.
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
