/*
 * Defers one of two static calls until Function0.invoke, holding three untyped arguments and a
 * selector from the constructor. Branch 0 reads first as a rewarded callback and second as the
 * rewarded ad. The other branch expects a different set of types in the same three fields.
 */
package app.ads.dispatch;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.d_2;
import com.chartboost.sdk.impl.fg;
import com.chartboost.sdk.impl.pg;
import com.chartboost.sdk.impl.q1;
import com.chartboost.sdk.impl.wh;

import kotlin.jvm.functions.Function0;

public final class RewardedAdTask implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public RewardedAdTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
public final Object invoke() {
      // The fields must be stored in the order each branch expects; a mismatch only shows up here,
      // as ClassCastException on invoke.
      switch (this.kind) {
         case 0:
            Rewarded rewarded = (Rewarded)this.second;
            return fg.a((RewardedCallback)this.first, rewarded, (d_2.a)this.third);
         default:
            q1 q = (q1)this.second;
            return pg.a((pg)this.first, q, (wh)this.third);
      }
   }
}
