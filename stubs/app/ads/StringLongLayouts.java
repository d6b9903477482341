/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/{StringLongContent,StringLongIntContent}, which no job uses; it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.button.ButtonState;
import app.source.ActionSource;

public final class StringLongLayouts {
    public static void renderMini(ActionSource source, String text, Modifier modifier, long color, Composer composer, int changed) {
    }

    public static void renderFull(ButtonState state, String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
    }
}
