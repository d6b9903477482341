/*
 * Runs one attempt to get a pd for the app's own package name and version code, then either hands
 * it to the callback or retries. A timeout, an exception or a result matching the 32768 check
 * counts as failure. Attempts 1 and 2 schedule the next one through DelayedStarter, and attempt 3
 * reports null.
 */
package app.core;

import dramerex.lt0;
import dramerex.ot0;
import dramerex.pd;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.TimeUnit;

import app.callbacks.ResultCallback;

public final class VersionCheckRetry implements Runnable {
    public final ot0 owner;
    public final ResultCallback listener;
    public final int attempt;
    public final long delayMillis;

    public VersionCheckRetry(ot0 owner, ResultCallback listener, int attempt, long delayMillis) {
        this.owner = owner;
        this.listener = listener;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultCallback callback = this.listener;
        ot0 ot0Var = this.owner;
        Context context = ot0Var.a;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            lt0 loader = new lt0(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
            pd result = null;
            try {
                // Waits at most 5000 ms on loader.d; an interrupt is swallowed and leaves result
                // null.
                result = (pd) loader.d.poll(5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
            }
            if (result == null) {
                TimedHolder builder = pd.w();
                // The fallback carries 32768, so the check below sends it down the retry path
                // instead of to the callback.
                builder.setPresentationTimeUs(32768L);
                result = (pd) builder.a();
            }
            // A result with u() true and q() equal to 32768 is treated like a timeout and retried.
            if (!result.u() || result.q() != 32768L) {
                callback.onResult(result);
                return;
            }
        } catch (Throwable unused2) {
            // Any failure falls through to the retry below.
        }
        int i = this.attempt;
        if (i < 3) {
            // Delays double from 100 ms: attempt 1 schedules attempt 2 after 100 ms, and attempt
            // 2, holding 100, schedules attempt 3 after 200 ms.
            long delay = i == 1 ? 100L : this.delayMillis * 2;
            DelayedStarter retry = new DelayedStarter(ot0Var, callback, i + 1, delay);
            // A non-positive delay runs the DelayedStarter inline instead of scheduling it through
            // owner.g.
            if (delay > 0) {
                ot0Var.g.a(retry, delay);
            } else {
                retry.run();
            }
        } else {
            // After attempt 3 fails, the callback still fires once, with null.
            callback.onResult(null);
        }
    }
}
