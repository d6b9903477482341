/*
 * Builds a new zzbq on each zzb call from the stored form source and the executor held in
 * zzcz.OooO0O0.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzbr implements zzth {
  public final OooO0OO_2 Oooo00o;

  public zzbr(OooO0OO_2 formSource) {
    this.Oooo00o = formSource;
  }

  @Override
  public final Object zzb() {
    OooOOO_2 executor = zzcz.OooO0O0;
    // The executor goes through zztj.OooO00o before it is handed to the new zzbq.
    zztj.OooO00o(executor);
    return new zzbq(
        Oooo00o, executor);
  }
}
