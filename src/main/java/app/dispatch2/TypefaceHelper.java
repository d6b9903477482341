/*
 * Makes a weight-500, non-italic variant of a given typeface, and starts a
 * TextClassificationContext builder from a package name and a widget type.
 */
package app.dispatch2;

import android.graphics.Typeface;
import android.view.textclassifier.TextClassificationContext;

public final class TypefaceHelper {
    public static Typeface createMediumTypeface(Typeface base) {
        return Typeface.create(
                base,
                500,
                false
        );
    }

    public static TextClassificationContext.Builder newTextClassificationContextBuilder(String pkg, String widgetType) {
        return new TextClassificationContext.Builder(pkg, widgetType);
    }
}
