/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/InvokerContent, which no job uses; it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import app.callbacks.ActionFunction1;
import kotlin.jvm.functions.Function0;
import ui.compose.ActionState;

public final class ParamsContainer {
    public static void render(Function0 onDismiss, long color, ShapeSpec shape, ActionFunction1 action, ActionState state, Composer composer, int changed) {
    }
}
