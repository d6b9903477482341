/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/{ComposableCall4,ComposableCall5}, which no job uses; it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.scroll.ScrollHolder;
import ui.compose.ActionState;

public final class Layouts {
    public static void drawPainter(PainterSource painter, Modifier.Companion brush, float alpha, ScrollHolder colorFilter, long size, long offset, float rotation, float scale, ActionState clip, Composer composer, int flags) {
    }

    public static void drawTransition(TransitionHolder transition, ActionState target, AnimSpec spec, Modifier.Companion modifier, boolean enabled, ActionState label, Composer composer, int flags) {
    }
}
