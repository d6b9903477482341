/*
 * When run, tells a form-dismissed listener that no valid response has been received yet, passing
 * a zzg-built result.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbk implements Runnable {
  public final ConsentForm.OnConsentFormDismissedListener Oooo00o;

  public zzbk(ConsentForm.OnConsentFormDismissedListener listener) {
    this.Oooo00o = listener;
  }

  @Override
  public final void run() {
    // This uses the same code 3 as the other not-ready cases, so only the message tells them
    // apart.
    Oooo00o.onConsentFormDismissed(
        new zzg(
          3,
          "No valid response received yet.")
        .OooO00o());
  }
}
