/*
 * Wraps ActionState content as a four-argument composable callback that renders it inside an
 * ItemScope. It first recomputes the flags, then either invokes the content or calls Oooo000; the
 * second argument is never read.
 */
package app.cast;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import ui.compose.ActionState;

import androidx.compose.runtime.Composer;

public final class ConditionalInvoker implements Function4 {
   public final ActionState content;

   public ConditionalInvoker(ActionState content) {
      this.content = content;
   }

   @Override
   public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      ItemScope scope = (ItemScope)arg1;
      Composer composer = (Composer)arg3;
      int flags = (Integer)arg4;
      // When bits 1 and 2 are both clear, it sets bit 2 if composer.Oooo0o0(scope) returns true
      // and bit 1 otherwise, so flags 0 becomes 4 or 2.
      flags = (flags & 6) == 0 ? flags | (composer.Oooo0o0(scope) ? 4 : 2) : flags;
      if (composer.OooOOOo(flags & 1, (flags & 131) != 130)) {
         ActionState content = this.content;
         // Only bits 1 to 3 of the recomputed flags are passed on to the content.
         Integer changed = flags & 14;
         content.invoke(scope, composer, changed);
      } else {
         composer.Oooo000();
      }

      return Unit.INSTANCE;
   }
}
