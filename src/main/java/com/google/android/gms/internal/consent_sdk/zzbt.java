package com.google.android.gms.internal.consent_sdk;

import android.webkit.WebView;

public final class zzbt implements Runnable {
  public final zzbx Oooo00o;
  public final String Oooo0;

  public zzbt(zzbx webView, String javascript) {
    this.Oooo00o = webView;
    this.Oooo0 = javascript;
  }

  /**
   * Runs on the thread of the handler the zzbx posted to.
   */
  @Override
  public final void run() {
    WebView bufferedWebView = Oooo00o;
    String bufferedScript = Oooo0;

    boolean usePromise;

    // Only the one-time check is synchronized, not the script evaluation itself.
    synchronized (zzda.class) {
      if (zzda.OooO00o == null) {
        // Cache whether evaluateJavascript can be called on this WebView.
        boolean supported;
        try {
          // An empty function is used as a probe. If it throws IllegalStateException, scripts are
          // sent through loadUrl from then on.
          bufferedWebView.evaluateJavascript("(function(){})()", null);
          supported = true;
        } catch (IllegalStateException ex) {
          supported = false;
        }
        zzda.OooO00o = supported;
      }

      usePromise = zzda.OooO00o;
    }

    if (usePromise) {
      bufferedWebView.evaluateJavascript(bufferedScript, null);
    } else {
      // Fall back to running the script through a javascript: URL.
      bufferedWebView.loadUrl("javascript:".concat(bufferedScript));
    }
  }
}
