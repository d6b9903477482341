/*
 * Returns a formatter derived from the given localized number formatter with narrow unit width,
 * the shortest unit form; ICU formatters are immutable, so the input stays unchanged.
 */
package app.core;

import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.number.NumberFormatterSettings;

public final class NumberFormatUtils {
  public static NumberFormatterSettings formatNarrow(LocalizedNumberFormatter base) {
    NumberFormatter.UnitWidth width = NumberFormatter.UnitWidth.NARROW;
    NumberFormatterSettings settings = base.unitWidth(width);
    return settings;
  }
}
