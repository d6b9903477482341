/*
 * Holds an object and a selector; when invoked as a Kotlin Function0, it returns the result of one
 * of two static accessors applied to that object.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.id;

import kotlin.jvm.functions.Function0;

public final class IdFieldSupplier implements Function0 {
   public final int kind;
   public final id first;

   public IdFieldSupplier(id first, int kind) {
      this.kind = kind;
      this.first = first;
   }

   @Override
public final Object invoke() {
      // 0 chooses the first accessor; any other selector chooses the second.
      switch (this.kind) {
         case 0:
            return id.k((id)this.first);
         default:
            return id.b((id)this.first);
      }
   }
}
