/*
 * Wraps the Application from its zzti holder in a new zzbz on each zzb call, so the returned
 * wrapper has no Activity attached.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzca implements zzth {
  public final zzti Oooo00o;

  public zzca(zzti contextHolder) {
    this.Oooo00o = contextHolder;
  }

  @Override
  public final Object zzb() {
    Application context = (Application) Oooo00o.Oooo00o;

    return new zzbz(context);
  }
}
