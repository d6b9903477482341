/* Stand-in for a renamed Compose text internal (the composable app/ads/render/SimpleLayoutInvoker recomposes); named by no job of the app, it draws nothing. */
package app.ads.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.registry.TextStyle;

public class CountdownState {
    public static void renderSimple(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed, int defaults) { }
}
