/*
 * When run, tells a form-dismissed listener that the privacy options form is not required, through
 * a zzg-built result.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbl implements Runnable {
  public final ConsentForm.OnConsentFormDismissedListener Oooo00o;

  public zzbl(ConsentForm.OnConsentFormDismissedListener listener) {
    this.Oooo00o = listener;
  }

  @Override
  public final void run() {
    // Code 3 is shared with the loading and no-response cases, so listeners tell these apart only
    // by the message.
    Oooo00o.onConsentFormDismissed(
        new zzg(
          3,
          "Privacy options form is not required.")
        .OooO00o());
  }
}
