/*
 * Adapts a five-argument static call to Kotlin's Function5 so it can be passed around as a value;
 * invoke casts each positional argument to the callee's type and returns the result.
 */
package app.ads.dispatch;

import android.content.Context;

import com.chartboost.sdk.impl.t7;
import com.google.android.exoplayer2.upstream.cache.Cache;

import app.cache.CacheStorage;

import app.media.MediaManager;

import kotlin.jvm.functions.Function5;

public final class CacheFactoryBridge implements Function5 {
   @Override
public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
      // Arguments must arrive in exactly this order, or the casts throw ClassCastException.
      return t7.a((Context)p0, (CacheStorage)p1, (Cache)p2, (com.google.android.exoplayer2.upstream.OooO0o0_2)p3,
            (MediaManager.Listener)p4);
   }
}
