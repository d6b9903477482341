/*
 * Lazily evaluates one of two static calls on a stored object; the constructor's selector chooses
 * which one Function0.invoke runs.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.id;

import kotlin.jvm.functions.Function0;

public final class IdSimpleSupplier implements Function0 {
   public final int kind;
   public final id first;

   public IdSimpleSupplier(id first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // Only selector 0 reaches the first call; all other values run the second.
      switch (this.kind) {
         case 0:
            return id.a((id)this.first);
         default:
            return id.p((id)this.first);
      }
   }
}
