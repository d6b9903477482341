/* Stand-in for renamed Compose Material internals (the linear and circular progress indicators app/ads/ProgressArc*Lambda recompose, the line ArcDrawLambda draws); named by no job of the app, they draw nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import draw.DrawArea;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ProgressIndicators {
    public static void linearIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Function1 drawStopIndicator, Composer composer, int changed) { }

    public static void circularIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) { }

    public static void drawLine(DrawArea scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) { }
}
