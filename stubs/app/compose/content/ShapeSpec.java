/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambda app/compose/content/ComposeLayoutInvoker, which no job uses; it draws nothing. */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.ads.AdContent;
import app.ads.AdLayoutState;
import ui.compose.ActionState;

public final class ShapeSpec {
    public static void bind(AdLayoutState layoutState, ActionState modifier, AdContent content, ActionState background, Composer composer, int changed) {
    }
}
