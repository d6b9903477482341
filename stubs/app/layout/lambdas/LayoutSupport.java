/* Compose foundation's Spacer under the name app/layout/lambdas calls it by. */
package app.layout.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LayoutSupport {
    private LayoutSupport() { }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed);
    }
}
