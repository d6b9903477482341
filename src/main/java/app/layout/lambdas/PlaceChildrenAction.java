/*
 * Places one captured Animation at a fixed x and y in the scope passed to invoke, using place
 * rather than placeRelative.
 */
package app.layout.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.layout.Animation;

public final class PlaceChildrenAction implements Function1 {
   public final Animation placeable;
   public final int x;
   public final int y;

   public PlaceChildrenAction(int x, int y, Animation placeable) {
      this.placeable = placeable;
      this.x = x;
      this.y = y;
   }

   @Override
   public Object invoke(Object scope) {
      Animation.AnimationEvent.place((Animation.AnimationEvent)scope, this.placeable, this.x, this.y);
      return Unit.INSTANCE;
   }
}
