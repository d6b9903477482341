/*
 * Static helpers that create a media route discovery preference builder and derive a number
 * formatter that spells units out in full.
 */
package app.core;

import android.icu.number.LocalizedNumberFormatter;
import android.icu.number.NumberFormatter;
import android.icu.number.NumberFormatterSettings;
import android.media.RouteDiscoveryPreference;

import java.util.ArrayList;

public final class RouteDiscoveryUtils {
  /**
   * Features and activeScan are passed through unchanged; the caller must still call build() to
   * get a preference.
   */
  public static RouteDiscoveryPreference.Builder newDiscoveryPreferenceBuilder(ArrayList preferredFeatures, boolean activeScan) {
    RouteDiscoveryPreference.Builder builder = new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    return builder;
  }

  /**
   * Returns a formatter with full-name unit width, leaving the input formatter unchanged.
   */
  public static NumberFormatterSettings formatWithFullName(LocalizedNumberFormatter base) {
    NumberFormatter.UnitWidth width = NumberFormatter.UnitWidth.FULL_NAME;
    NumberFormatterSettings settings = base.unitWidth(width);
    return settings;
  }
}
