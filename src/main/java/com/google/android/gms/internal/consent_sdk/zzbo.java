/*
 * Handles a successful form load by showing the loaded form at once on the stored Activity. The
 * stored dismissal listener is passed along, so the original caller learns when the form closes.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class zzbo implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
  public final Activity Oooo00o;
  public final ConsentForm.OnConsentFormDismissedListener Oooo0;

  public zzbo(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
    this.Oooo00o = activity;
    this.Oooo0 = listener;
  }

  @Override
  public final void onConsentFormLoadSuccess(ConsentForm form) {
    // The form is shown on the thread that delivers this callback, because nothing here posts it
    // elsewhere.
    form.show(Oooo00o, Oooo0);
  }
}
