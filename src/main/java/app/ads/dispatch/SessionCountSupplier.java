/*
 * Defers a static call on a stored object until Function0.invoke, with the constructor's selector
 * choosing between two such calls.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function0;

public final class SessionCountSupplier implements Function0 {
   public final int kind;
   public final s1 first;

   public SessionCountSupplier(s1 first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // 0 picks the first call; all other selector values pick the second.
      switch (this.kind) {
         case 0:
            return s1.a((s1)this.first);
         default:
            return s1.e((s1)this.first);
      }
   }
}
