/*
 * When run, tells a form-dismissed listener that the privacy options form is still loading and the
 * call should be retried.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbm implements Runnable {
  public final ConsentForm.OnConsentFormDismissedListener Oooo00o;

  public zzbm(ConsentForm.OnConsentFormDismissedListener listener) {
    this.Oooo00o = listener;
  }

  @Override
  public final void run() {
    // The caller gets an immediate result with code 3 instead of waiting, which leaves it to the
    // caller to retry.
    Oooo00o.onConsentFormDismissed(
        new zzg(
          3,
          "Privacy options form is being loading. Please try again later.")
        .OooO00o());
  }
}
