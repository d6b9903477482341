/*
 * WebView subclass that wraps a message in a JavaScript call to a named callback. It posts each
 * call to its Handler, where a zzbt runs the call on this view.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.webkit.WebView;

import strings.StringConcat;

public final class zzbx extends WebView {
  public boolean Oooo0O0;

  public final Handler Oooo00o;
  public final OooOOO0_2 Oooo0;

  public static final int Oooo0OO = 0;

  public zzbx(
    zzbz contextWrapper,
    Handler handler,
    OooOOO0_2 jsEvaluator
  ) {
    super(contextWrapper);

    this.Oooo0O0 = false;
    this.Oooo00o = handler;
    this.Oooo0 = jsEvaluator;
  }

  /**
   * For callback "f" and message "{}", fullMessage is "f({});". The message is inserted as-is, so
   * it must already be valid JavaScript.
   */
  public final void OooO00o(String callback, String message) {
    String fullMessage = StringConcat.concat(callback, "(", message, ");");

    zzbt task = new zzbt(this, fullMessage);

    // Evaluation is deferred to the Handler's thread instead of running on the caller's thread.
    Oooo00o.post(task);
  }
}
