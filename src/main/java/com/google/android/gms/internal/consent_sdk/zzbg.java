/*
 * When run, calls OooO00o on the zzbe, passing the form holder's OooO0Oo set method as a callback
 * and a new zzbi.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzbg implements Runnable {
  public final zzbq Oooo00o;
  public final zzbe Oooo0;

  public zzbg(zzbq formHolder, zzbe consentInformation) {
    this.Oooo00o = formHolder;
    this.Oooo0 = consentInformation;
  }

  @Override
  public final void run() {
    Oooo0.OooO00o(
        Oooo00o.OooO0Oo::set,
        new zzbi()
    );
  }
}
