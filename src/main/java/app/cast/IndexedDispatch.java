/*
 * Bundles three composable render calls behind one Function2 selected by kind. The composer
 * arrives as the first argument, and the second is not read. Kind 0 renders an item of a
 * CastSession2 by index and value, kind 1 renders content through ContentWrapper with a modifier,
 * and any other kind invokes ActionState content with the stored value.
 */
package app.cast;

import app.dispatch2.ContentWrapper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.picker.ComposeKeys;
import androidx.compose.ui.Modifier;
import ui.compose.ActionState;

import androidx.compose.runtime.Composer;

public final class IndexedDispatch implements Function2 {
   public final int kind;
   public final Object target;
   public final int index;
   public final Object value;

   /**
    * This form always produces kind 0, so target is known to be a CastSession2.
    */
   public IndexedDispatch(CastSession2 target, int index, Object value, int extra) {
      this.kind = 0;
      this.target = target;
      this.index = index;
      this.value = value;
   }

   /**
    * In this form, target and value must match the casts of the chosen kind: Modifier and
    * ActionState for kind 1, and ActionState as target for the rest.
    */
   public IndexedDispatch(Object target, Object value, int index, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
      this.index = index;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      int flags;
      switch (this.kind) {
         case 0:
            ((CastSession2)this.target).renderItem(this.index, this.value, (Composer)arg1, ComposeKeys.updateFlags(1));
            return Unit.INSTANCE;
         case 1:
            // Here index carries flag bits rather than a position: bit 0 is set before
            // updateFlags, whereas the default branch sets bit 0 on the result.
            flags = ComposeKeys.updateFlags(this.index | 1);
            ContentWrapper.render((Modifier)this.target, (ActionState)this.value, (Composer)arg1, flags);
            return Unit.INSTANCE;
         default:
            Composer composer = (Composer)arg1;
            flags = ComposeKeys.updateFlags(this.index) | 1;
            ((ActionState)this.target).invokeContent(this.value, composer, flags);
            return Unit.INSTANCE;
      }
   }
}
