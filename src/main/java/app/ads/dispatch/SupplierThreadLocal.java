/*
 * Gives each thread its own value, created lazily on that thread's first get by a static factory.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.ql;

public final class SupplierThreadLocal extends ThreadLocal<Object> {
   public final ValueSupplier supplier;

   public SupplierThreadLocal(ValueSupplier supplier) {
      this.supplier = supplier;
   }

   @Override
   public final Object initialValue() {
      // Throws NullPointerException on a thread's first get if supplier is null; the value itself
      // comes from the factory, not from supplier.get.
      this.supplier.getClass();
      return ql.a();
   }
}
