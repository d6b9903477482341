/*
 * Wraps a stored object and a selector; Function0.invoke returns what the selected one of two
 * static calls yields for it.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function0;

public final class SessionTimeSupplier implements Function0 {
   public final int kind;
   public final s1 first;

   public SessionTimeSupplier(s1 first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // Selector 0 goes to the first call; any other value to the second.
      switch (this.kind) {
         case 0:
            return s1.y((s1)this.first);
         default:
            return s1.d((s1)this.first);
      }
   }
}
