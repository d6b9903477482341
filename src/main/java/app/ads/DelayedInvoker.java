/*
 * Holds a dismiss callback, shape, color and layout direction until invoked. It then passes them
 * to the owner's schedule and returns the unit value.
 */
package app.ads;

import app.geometry.LayoutDirection;
import app.spec.ComposeUnit;

import kotlin.jvm.functions.Function0;

public final class DelayedInvoker implements Function0 {

   public final TransitionOwner owner;

   public final Function0 onDismiss;

   public final ShapeSpec shape;

   public final long color;

   public final LayoutDirection direction;

   public DelayedInvoker(TransitionOwner owner, Function0 onDismiss, ShapeSpec shape, long color, LayoutDirection direction) {
      this.owner = owner;
      this.onDismiss = onDismiss;
      this.shape = shape;
      this.color = color;
      this.direction = direction;
   }

   @Override
   public Object invoke() {
      // Each invocation calls schedule again with the same captured values.
      this.owner.schedule(this.onDismiss, this.shape, this.color, this.direction);
      return ComposeUnit.INSTANCE;
   }
}
