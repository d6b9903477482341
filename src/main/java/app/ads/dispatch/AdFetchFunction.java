/*
 * Defers one of two static calls until a Kotlin Function0 caller invokes it. The constructor
 * stores five untyped arguments and a selector. invoke casts the five values to the parameter
 * types of the chosen call and returns that call's result. The caller must store values that match
 * the selected branch, or invoke throws ClassCastException.
 */
package app.ads.dispatch;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.e;
import com.chartboost.sdk.impl.m1;
import com.chartboost.sdk.impl.o7;
import com.chartboost.sdk.impl.pg;
import com.chartboost.sdk.impl.q1;
import com.chartboost.sdk.impl.xd;
import com.chartboost.sdk.internal.caching.ExpirationReason;

import kotlin.jvm.functions.Function0;

public final class AdFetchFunction implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public AdFetchFunction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
public final Object invoke() {
      // Selector 0 takes the first branch; every other value, negative ones included, falls
      // through to the second.
      switch (this.kind) {
         case 0:
            return e.a((Ad)this.first, (AdCallback)this.second, (String)this.third, (ExpirationReason)this.fourth, (e)this.fifth);
         default:
            return pg.a((m1)this.first, (q1)this.second, (pg)this.third, (xd)this.fourth, (o7)this.fifth);
      }
   }
}
