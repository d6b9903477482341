/* Stand-in for a renamed Compose internal (the timed composable app/ads/TimedComposableInvoker recomposes); named by no job of the app, it shows nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public class ProgressIndicator {
    public static void showTimed(long durationMillis, Function0 action, boolean visible, boolean animated, Composer composer, int changed) { }
}
