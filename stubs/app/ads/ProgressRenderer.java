/* Stand-in for a renamed Compose Material internal (the composable app/ads/ProgressIndicatorContent recomposes); named by no job of the app, it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class ProgressRenderer {
    public static void render(Modifier modifier, float strokeWidth, long duration, Composer composer, int changed) { }
}
