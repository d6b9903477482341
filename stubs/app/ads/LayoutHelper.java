/* Stand-in for a renamed Compose Material internal (the composable app/ads/FloatLongContent recomposes); named by no job of the app, it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class LayoutHelper {
    public static void render(Modifier modifier, float value, long color, Composer composer, int changed) { }
}
