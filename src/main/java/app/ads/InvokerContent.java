/*
 * Stores the arguments of a ParamsContainer.render call and reissues it with the received Composer
 * each time the lambda runs.
 */
package app.ads;

import androidx.compose.runtime.Composer;

import app.callbacks.ActionFunction1;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.spec.ComposeUnit;
import ui.compose.ActionState;

import kotlin.jvm.functions.Function0;

public final class InvokerContent implements Function2 {

   public final Function0 onDismiss;

   public final long color;

   public final ShapeSpec shape;

   public final ActionFunction1 action;

   public final ActionState state;

   /**
    * Original update flags; invoke ORs in 1 before forwarding, so 4 becomes 5 and 5 stays 5.
    */
   public final int changed;

   public InvokerContent(Function0 onDismiss, long color, ShapeSpec shape, ActionFunction1 action, ActionState state, int changed) {
      this.onDismiss = onDismiss;
      this.color = color;
      this.shape = shape;
      this.action = action;
      this.state = state;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Throws NullPointerException when the second argument is null, before render runs.
      changed.getClass();
      ParamsContainer.render(this.onDismiss, this.color, this.shape, this.action, this.state, (Composer)composer, ComposeKeys.keyOf(this.changed | 1));
      return ComposeUnit.INSTANCE;
   }
}
