/*
 * Draws a progress indicator in a fixed color, with the fraction taken from a State at draw time.
 */
package app.ads;

import app.compose.state.State;
import app.draw.DragTarget;
import kotlin.jvm.functions.Function1;
import app.ranges.FloatMath;
import app.spec.ComposeUnit;

public final class ClampedProgressSetter implements Function1 {

   public final long color;

   public final State progress;

   public ClampedProgressSetter(long color, State progress) {
      this.color = color;
      this.progress = progress;
   }

   @Override
   public Object invoke(Object value) {
      DragTarget target = (DragTarget)value;
      // The State is read on each call and clamped into 0..1, so 1.4 draws as full and -0.2 as
      // empty; a value that is not a Number fails the cast.
      float fraction = FloatMath.clamp(((Number)this.progress.getValue()).floatValue(), 0.0F, 1.0F);
      DragTarget.drawProgress(target, this.color, 0L, 0L, fraction, 118);
      return ComposeUnit.INSTANCE;
   }
}
