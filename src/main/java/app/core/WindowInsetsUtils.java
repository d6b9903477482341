/*
 * Two Android helpers: one reads window insets, one starts a route discovery preference builder.
 */
package app.core;

import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsets;

import java.util.ArrayList;

public final class WindowInsetsUtils {

  /**
   * Returns navigation-bar insets alone; status bars and other inset types are left out.
   */
  public static Insets getSystemInsets(WindowInsets windowInsets) {
    return windowInsets.getInsets(WindowInsets.Type.navigationBars());
  }

  public static RouteDiscoveryPreference.Builder createRouteBuilder(ArrayList<String> routeTypes) {
    // Active scan is off, so discovery stays passive.
    return new RouteDiscoveryPreference.Builder(routeTypes, /* activeScan= */ false);
  }
}
