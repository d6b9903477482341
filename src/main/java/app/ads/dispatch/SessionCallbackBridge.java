/*
 * Exposes a four-argument static call as a Kotlin Function4; invoke casts each positional argument
 * to its parameter type and returns the callee's result.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.k8;
import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.wj;
import com.chartboost.sdk.impl.yj;

import SheetState.SessionContext;

import kotlin.jvm.functions.Function4;

public final class SessionCallbackBridge implements Function4 {
   @Override
public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      return s1.a((wj)p0, (yj.b)p1, (SessionContext)p2, (k8)p3);
   }
}
