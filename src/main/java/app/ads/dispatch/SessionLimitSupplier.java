/*
 * Defers one of two static accessor calls on a stored object until Function0.invoke; the
 * constructor's selector decides which one runs.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.s1;

import kotlin.jvm.functions.Function0;

public final class SessionLimitSupplier implements Function0 {
   public final int kind;
   public final s1 first;

   public SessionLimitSupplier(s1 first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // 0 chooses the first accessor; other values choose the second.
      switch (this.kind) {
         case 0:
            return s1.o((s1)this.first);
         default:
            return s1.l((s1)this.first);
      }
   }
}
