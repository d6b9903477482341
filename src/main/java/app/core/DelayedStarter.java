/*
 * Second stage of a scheduled retry: when the timed callback fires, it rebuilds the version-check
 * task with the same attempt number and delay.
 */
package app.core;

import dramerex.ot0;

import app.callbacks.ResultCallback;

public final class DelayedStarter implements Runnable {
    public final ot0 owner;
    public final ResultCallback listener;
    public final int attempt;
    public final long delayMillis;

    public DelayedStarter(ot0 owner, ResultCallback listener, int attempt, long delayMillis) {
        this.owner = owner;
        this.listener = listener;
        this.attempt = attempt;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ot0 ot0Var = this.owner;
        VersionCheckRetry retry = new VersionCheckRetry(ot0Var, this.listener, this.attempt, this.delayMillis);
        // The check is handed to owner.c rather than run here, so the thread that fired the timer
        // only starts it.
        ot0Var.c.execute(retry);
    }
}
