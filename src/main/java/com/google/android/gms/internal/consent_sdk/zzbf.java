/*
 * Builds a new zzbe on each zzb call. It reads the Application and a zzbs pair straight from two
 * zzti holders and resolves four zztg providers. It then passes all of these except the zzad
 * result, together with the stored zzby, to the zzbe constructor.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class zzbf implements zzth {
  public final zzti Oooo00o;
  public final zztg Oooo0;
  public final zztg Oooo0O0;
  public final zztg Oooo0OO;
  public final zzti Oooo0o0;
  public final zzby Oooo0o;
  public final zztg Oooo0oO;

  public zzbf(zzti contextHolder, zztg settingsProvider, zztg activityContextWrapperProvider, zztg storageManagerProvider, zzti configPairHolder, zzby jsWebViewFactory, zztg preferenceStoreProvider) {
    this.Oooo00o = contextHolder;
    this.Oooo0 = settingsProvider;
    this.Oooo0O0 = activityContextWrapperProvider;
    this.Oooo0OO = storageManagerProvider;
    this.Oooo0o0 = configPairHolder;
    this.Oooo0o = jsWebViewFactory;
    this.Oooo0oO = preferenceStoreProvider;
  }

  @Override
  public final Object zzb() {
    // The holder's field is read and cast directly, so a holder that does not carry an Application
    // throws ClassCastException here.
    Application context = (Application) Oooo00o.Oooo00o;
    // Resolved for its side effects; the result is not passed on.
    zzad settings = (zzad) Oooo0.zzb();
    zzbz contextWrapper = (zzbz) Oooo0O0.zzb();
    zzaq storageManager = (zzaq) Oooo0OO.zzb();
    zzbs configPair = (zzbs) Oooo0o0.Oooo00o;
    zzcr preferenceStore = (zzcr) Oooo0oO.zzb();

    // The zzby is passed as the factory itself, not as a built view, so zzbe decides when to
    // create a zzbx.
    return new zzbe(context, contextWrapper, storageManager, configPair, Oooo0o, preferenceStore
    );
  }
}
