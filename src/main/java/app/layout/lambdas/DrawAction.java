/*
 * Places a captured Animation at the origin of the scope it receives, with mode choosing the call.
 * Modes 0 and 1 both use placeRelative, and every other mode uses place, always at offset (0, 0).
 */
package app.layout.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.layout.Animation;

public final class DrawAction implements Function1 {
   /**
    * Any value other than 0 or 1 falls to the default branch, so negative modes also use place.
    */
   public final int mode;
   public final Animation placeable;

   public DrawAction(Animation placeable, int mode) {
      this.mode = mode;
      this.placeable = placeable;
   }

   @Override
   public Object invoke(Object arg) {
      Animation.AnimationEvent scope;
      Animation placeable;
      switch (this.mode) {
         case 0:
            scope = (Animation.AnimationEvent)arg;
            placeable = this.placeable;
            Animation.AnimationEvent.placeRelative(scope, placeable, 0, 0);
            return Unit.INSTANCE;
         case 1:
            scope = (Animation.AnimationEvent)arg;
            placeable = this.placeable;
            Animation.AnimationEvent.placeRelative(scope, placeable, 0, 0);
            return Unit.INSTANCE;
         default:
            scope = (Animation.AnimationEvent)arg;
            placeable = this.placeable;
            Animation.AnimationEvent.place(scope, placeable, 0, 0);
            return Unit.INSTANCE;
      }
   }
}
