/* Stand-in for a Compose internal the app had shrunk into its code, named by the restart lambdas app/ads/DelayedInvoker, which no job uses; it schedules nothing. */
package app.ads;

import app.geometry.LayoutDirection;
import kotlin.jvm.functions.Function0;

public class TransitionOwner {
    public void schedule(Function0 onDismiss, ShapeSpec shape, long color, LayoutDirection direction) {
    }
}
