/*
 * When run, tells a form-dismissed listener that consent information is missing, using the result
 * of zzg.OooO00o.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbj implements Runnable {
  public final ConsentForm.OnConsentFormDismissedListener Oooo00o;

  public zzbj(ConsentForm.OnConsentFormDismissedListener listener) {
    this.Oooo00o = listener;
  }

  @Override
  public final void run() {
    // Code 1 separates this case from the code 3 used by the other dismissal runnables in this
    // package.
    Oooo00o.onConsentFormDismissed(
        new zzg(
          1,
          "No consentInformation.")
        .OooO00o());
  }
}
