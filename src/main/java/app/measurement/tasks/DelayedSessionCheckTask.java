/*
 * ActivityPausedTask builds this task with the wall-clock time at its run and the pause time. When
 * it runs, it does no work itself: it finds the worker through the timer owner's app and hands it
 * a new Oooo00o_2 built from 2 and this task.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

import app.compose.state.PauseTimer;

public final class DelayedSessionCheckTask implements Runnable {
    public final PauseTimer timer;
    public final long runTime;
    public final long pauseTime;

    public DelayedSessionCheckTask(PauseTimer timer, long runTime, long pauseTime) {
        Objects.requireNonNull(timer);
        this.timer = timer;
        this.runTime = runTime;
        this.pauseTime = pauseTime;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzic app = (zzic) ((zzoc) timer.owner).Oooo0;
        zzhz worker = app.Oooo0oO;
        // OooOO0o is applied to the worker before use, as the other tasks do with each component
        // they take from the app.
        zzic.OooOO0o(worker);
        worker.OooOOo(new com.adjust.sdk.Oooo00o_2(2, this));
    }
}
