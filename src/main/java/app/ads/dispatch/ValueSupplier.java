/*
 * Supplier whose get returns whatever the static factory produces on each call, so it can feed
 * APIs that take a java.util.function.Supplier.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.ql;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier<Object> {
   @Override
   public final Object get() {
      return ql.a();
   }
}
