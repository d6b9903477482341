/*
 * Creates a non-italic variant of the default typeface, passing the int argument as the weight in
 * the three-argument Typeface.create.
 */
package app.dispatch2;

import android.graphics.Typeface;

public final class TypefaceDefaults {
    public static Typeface createTypeface(int style) {
        return Typeface.create(
                Typeface.DEFAULT,
                style,
                false
        );
    }
}
