/*
 * When run, this schedules work on the evaluator's OooO0Oo executor instead of doing it on the
 * calling thread.
 */
package com.google.android.gms.internal.consent_sdk;

public final class zzbu implements Runnable {
  public final OooOOO0_2 Oooo00o;

  public zzbu(OooOOO0_2 jsEvaluator) {
    this.Oooo00o = jsEvaluator;
  }

  @Override
  public final void run() {
    OooOOO0_2 jsEvaluator = this.Oooo00o;

    jsEvaluator.OooO0Oo.execute(new Runnable() {
      @Override
      public void run() {
        // This call runs on whatever thread that executor uses.
        OooOOO0_2.OooO0O0(jsEvaluator);
      }
    });
  }
}
