/*
 * Creates a PrecomputedText.Params.Builder for the given TextPaint, leaving every other parameter
 * at the builder's defaults.
 */
package app.core;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParamsHelper {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
