/*
 * Text-size helpers for a TextRunState. stripSizeSpans resets the size fields and removes every
 * absolute and relative size span from the text, and scaleValue converts a size according to its
 * type. Both use the same marker for a size that is not set.
 */
package app.ui4;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import app.text.TextSpans;

public final class SpanUtils {
    // -3.4028235E38f (-Float.MAX_VALUE) marks an unset size.
    public static void stripSizeSpans(TextSpans.TextRunState textRunState) {
        textRunState.textSize = -3.4028235E38f;
        textRunState.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = textRunState.text;
        if (charSequence instanceof Spanned) {
            // A Spanned that cannot be edited is copied into a SpannableString, and that copy
            // replaces text so the spans can be removed.
            if (!(charSequence instanceof Spannable)) {
                textRunState.text = SpannableString.valueOf(charSequence);
            }
            Spannable spannable = (Spannable) textRunState.text;
            // getSpans returns an array, so removing spans during the loop does not disturb the
            // iteration.
            for (Object obj : spannable.getSpans(0, spannable.length(), Object.class)) {
                if (obj instanceof AbsoluteSizeSpan || obj instanceof RelativeSizeSpan) {
                    spannable.removeSpan(obj);
                }
            }
        }
    }

    /**
     * Type 0 multiplies by i3, type 1 by i2, type 2 keeps the size, and any other type gives the
     * unset marker, while an unset input comes back unchanged. For example, scaleValue(1, 2.0f, 3,
     * 4) returns 6.0f.
     */
    public static float scaleValue(int i, float f, int i2, int i3) {
        float factor;
        if (f == -3.4028235E38f) {
            return f;
        }
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return f;
                }
                return -3.4028235E38f;
            }
            factor = i2;
        } else {
            factor = i3;
        }
        return f * factor;
    }
}
