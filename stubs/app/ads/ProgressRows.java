/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/{ProgressLambda,ScaleSlotLambda}, which no job uses; it draws nothing. */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.layout.lambdas.PairHolder;
import colors.ScaleSpec;
import ui.compose.ActionState;

public final class ProgressRows {
    public static void progressRow(Modifier stroke, ActionState colorStart, ActionState colorEnd, ActionState colorTrack, ActionState colorInactive, int strokeCap, long duration, long delay, PairHolder easing, ActionState amplitude, Composer composer, int changed, int defaults) {
    }

    public static void scaleRow(int index, ActionState start, ActionState end, ActionState middle, ActionState track, ScaleSpec spec, ActionState alpha, Composer composer, int changed) {
    }
}
