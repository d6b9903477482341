/*
 * Wraps BoringLayout.isBoring with padding included; the result is null when the text needs a full
 * layout.
 */
package app.core;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutUtils {
  public static BoringLayout.Metrics getBoringMetrics(
      CharSequence charSequence,
      TextPaint paint,
      TextDirectionHeuristic textDir) {
    return BoringLayout.isBoring(charSequence, paint, textDir, /* includePad= */ true, null);
  }
}
