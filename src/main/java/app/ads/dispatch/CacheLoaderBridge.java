/*
 * Exposes a four-argument static call as a Kotlin Function4; invoke casts the positional arguments
 * in order and returns the callee's result unchanged.
 */
package app.ads.dispatch;

import com.chartboost.sdk.impl.ak;
import com.chartboost.sdk.impl.t7;
import com.chartboost.sdk.impl.x7;
import com.chartboost.sdk.impl.y3;

import app.cache.CacheStorage;

import kotlin.jvm.functions.Function4;

public final class CacheLoaderBridge implements Function4 {
   @Override
public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      return t7.a((x7)p0, (ak)p1, (CacheStorage)p2, (y3.b)p3);
   }
}
