/*
 * Context wrapper that sends system service lookups and activity starts to the attached Activity
 * when OooO00o is set. When it is not set, they go to the wrapped base context.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public final class zzbz extends ContextWrapper {
  public zzbz(Context context) {
    super(context);
  }

  /**
   * This field is public and mutable. Each method copies it into a local once, so the null check
   * and the call always use the same value.
   */
  public Activity OooO00o;

  @Override
  public final Object getSystemService(String name) {
    Activity bufferedActivity = OooO00o;
    if (bufferedActivity != null) {
      return bufferedActivity.getSystemService(name);
    } else {
      return super.getSystemService(name);
    }
  }

  @Override
  public final void startActivity(Intent intent) {
    Activity bufferedActivity = OooO00o;
    if (bufferedActivity != null) {
      bufferedActivity.startActivity(intent);
    } else {
      // Starting an activity without an Activity context needs FLAG_ACTIVITY_NEW_TASK. setFlags
      // replaces any flags the caller had already put on the intent.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      super.startActivity(intent);
    }
  }
}
