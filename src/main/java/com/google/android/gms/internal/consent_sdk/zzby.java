/*
 * Builds a new zzbx on each zzb call from three parts: a context wrapper from the activity
 * provider, the Handler in zzcz.OooO00o, and an evaluator from the zzce factory.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class zzby implements zzth {
  public final zztg Oooo00o;
  public final zzce Oooo0;

  public zzby(zztg activityContextWrapperProvider, zzce jsBridgeFactory) {
    this.Oooo00o = activityContextWrapperProvider;
    this.Oooo0 = jsBridgeFactory;
  }

  @Override
  public final zzbx zzb() {
    zzbz contextWrapper = (zzbz) Oooo00o.zzb();

    // The Handler is read from the static field on every call, so each view posts its scripts to
    // whatever Handler that field holds at the time the view is built.
    Handler handler = zzcz.OooO00o;
    zztj.OooO00o(handler);

    OooOOO0_2 jsEvaluator = Oooo0.zzb();

    return new zzbx(
      contextWrapper, handler, jsEvaluator
    );
  }
}
