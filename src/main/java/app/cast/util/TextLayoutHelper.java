/*
 * One wrapper turns on fallback-font line spacing for a StaticLayout builder. The other casts its
 * argument and does nothing more, and a null argument passes the cast.
 */
package app.cast.util;

import android.graphics.ImageDecoder;

public final class TextLayoutHelper {

    public static void useLineSpacingFromFallbacks(
            android.text.StaticLayout.Builder builder
    ) {
        // Line height then makes room for taller glyphs drawn from fallback fonts, so those lines
        // are not clipped.
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void toImageSource(
            Object ignoredSource
    ) {
        // Only checks that the object is an ImageDecoder.Source.
        ImageDecoder.Source source = (ImageDecoder.Source) ignoredSource;
    }

}
