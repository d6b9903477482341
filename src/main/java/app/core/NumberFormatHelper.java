/*
 * Sets an ICU number formatter to HALF_UP rounding, so at the last digit shown 2.5 becomes 3 and
 * -2.5 becomes -3.
 */
package app.core;

import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatterSettings;

import java.math.RoundingMode;

public final class NumberFormatHelper {
    public static NumberFormatterSettings withHalfUpRounding(LocalizedNumberFormatter formatter) {
        return formatter.roundingMode(RoundingMode.HALF_UP);
    }
}
