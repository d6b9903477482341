/*
 * Records an activity pause: it logs the pause time, then arms the helper's pause timer. It builds
 * a DelayedSessionCheckTask that carries both the wall-clock time at run and the pause time it was
 * given. It stores that task as the timer's pending task and posts it to the timer owner's Oooo0OO
 * with a two-second delay.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

import app.compose.state.PauseTimer;

public final class ActivityPausedTask implements Runnable {
    public final long pauseTime;
    public final zzoc activityHelper;

    public ActivityPausedTask(zzoc activityHelper, long pauseTime) {
        this.pauseTime = pauseTime;
        Objects.requireNonNull(activityHelper);
        this.activityHelper = activityHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzoc helper = activityHelper;
        helper.OooO();
        helper.OooOOO0();
        zzic app = (zzic) helper.Oooo0;
        zzgu logger = app.Oooo0o;
        zzic.OooOO0o(logger);
        logger.o000oOoO.OooO0O0("Activity paused, time", Long.valueOf(pauseTime));
        PauseTimer timer = helper.Oooo0oo;
        zzoc timerOwner = (zzoc) timer.owner;
        ((zzic) timerOwner.Oooo0).OoooO0.getClass();
        // Wall-clock time taken when this task runs, which differs from pauseTime supplied by the
        // caller; the delayed task receives both.
        long currentTimeMillis = System.currentTimeMillis();
        long theTime = pauseTime;
        DelayedSessionCheckTask task = new DelayedSessionCheckTask(timer, currentTimeMillis, theTime);
        // The pending task is recorded on the timer before it is posted, so the timer refers to
        // the same object that will later run.
        timer.pendingTask = task;
        // The delay is 2000 milliseconds.
        timerOwner.Oooo0OO.postDelayed(task, 2000L);
        if (app.Oooo0OO.OooOo()) {
            helper.Oooo0oO.OooO0OO.OooO0OO();
        }
    }
}
