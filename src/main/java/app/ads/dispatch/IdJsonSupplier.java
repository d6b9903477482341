/*
 * Captures an object and a JSONObject so that one of two static calls taking both can run later
 * through Function0.invoke. The selector fixed at construction decides the call: 0 picks the
 * first, anything else the second.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.id;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class IdJsonSupplier implements Function0 {
   public final int kind;
   public final id first;
   public final JSONObject second;

   public IdJsonSupplier(id first, JSONObject second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
public final Object invoke() {
      switch (this.kind) {
         case 0:
            return id.j((id)this.first, this.second);
         default:
            return id.g((id)this.first, this.second);
      }
   }
}
