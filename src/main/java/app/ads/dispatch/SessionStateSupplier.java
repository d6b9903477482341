/*
 * Stores an object and a selector, then on Function0.invoke returns the result of the selected
 * static call for that object.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function0;

public final class SessionStateSupplier implements Function0 {
   public final int kind;
   public final s1 first;

   public SessionStateSupplier(s1 first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // 0 takes the first call; all remaining values take the second.
      switch (this.kind) {
         case 0:
            return s1.x((s1)this.first);
         default:
            return s1.r((s1)this.first);
      }
   }
}
