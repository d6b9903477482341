/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/{ContentWrapper,OptionalContent}, which no job uses; it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.scroll.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelStyle {
    public static void render(Function0 onClick, Modifier modifier, boolean enabled, ShapeConfig shape, ScrollState scrollState, Function2 content, Composer composer, int changed, int defaults) {
    }

    public static void renderOptional(Modifier modifier, Function0 onClick, boolean enabled, ScrollState scrollState, ShapeConfig shape, Function2 content, Composer composer, int changed) {
    }
}
