/*
 * Stores an object and a selector so that Function0.invoke later returns one of three static
 * calls' results on that object.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function0;

public final class SessionValueSupplier implements Function0 {
   public final int kind;
   public final s1 first;

   public SessionValueSupplier(s1 first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // 0 and 1 each select a specific call; 2 and every other value, negatives included, fall to
      // the third.
      switch (this.kind) {
         case 0:
            return s1.p((s1)this.first);
         case 1:
            return s1.u((s1)this.first);
         default:
            return s1.j((s1)this.first);
      }
   }
}
