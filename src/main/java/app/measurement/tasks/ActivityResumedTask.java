/*
 * Handles an activity resume using state reached through one zzoc tracker. It logs the resume time
 * and may reset the tracker's SessionManager2. It then removes any DelayedSessionCheckTask posted
 * through the PauseTimer's owner and clears both pausedFlag and the owner's Oooo0o0. Last, it
 * passes a wall-clock time and an optional elapsed-realtime value to SessionTimeRecorder.record.
 */
package app.measurement.tasks;

import android.os.SystemClock;

import app.compose.state.PauseTimer;

import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;

import java.util.Objects;

public final class ActivityResumedTask implements Runnable {

    public final long resumedTime;
    public final zzoc sessionTracker;

    public ActivityResumedTask(zzoc tracker, long timestamp) {
        this.resumedTime = timestamp;
        // requireNonNull makes a null tracker fail when the task is built, not later when it runs.
        this.sessionTracker = Objects.requireNonNull(tracker);
    }

    @Override
    public final void run() {
        zzoc tracker = sessionTracker;
        tracker.OooO();
        tracker.OooOOO0();
        zzic app = (zzic) tracker.Oooo0;

        zzgu log = app.Oooo0o;
        zzic.OooOO0o(log);
        log.o000oOoO.OooO0O0("Activity resumed, time", resumedTime);

        zzfx resumeFlag = zzfy.o0000oO;
        zzal cfg = app.Oooo0OO;
        boolean useSessionId = cfg.OooOo00(null, resumeFlag);
        SessionManager2 sess = tracker.Oooo0oO;

        // The flag picks the reset rule. With it on, a reset needs cfg.OooOo() or tracker.Oooo0o0.
        // With it off, the stored pausedFlag takes the place of the tracker field.
        if (useSessionId) {
            if (cfg.OooOo() || tracker.Oooo0o0) {
                sess.owner.OooO();
                sess.pendingTask.cancel();
                // Start and last are both set to resumedTime, so any span measured between them
                // restarts at zero.
                sess.startTimeMillis = resumedTime;
                sess.lastTimeMillis = resumedTime;
            }
        } else {
            boolean reset = cfg.OooOo();
            // pausedFlag is read only when cfg.OooOo() is false, so the settings lookup is skipped
            // when the config alone decides.
            if (!reset) {
                AppSettings settings = app.Oooo0o0;
                zzic.OooOO0(settings);
                reset = settings.pausedFlag.get();
            }
            if (reset) {
                sess.owner.OooO();
                sess.pendingTask.cancel();
                sess.startTimeMillis = resumedTime;
                sess.lastTimeMillis = resumedTime;
            }
        }

        PauseTimer pauseTimer = tracker.Oooo0oo;
        zzoc cancellable = (zzoc) pauseTimer.owner;
        cancellable.OooO();
        DelayedSessionCheckTask delayedTask = (DelayedSessionCheckTask) pauseTimer.pendingTask;

        // pendingTask is null when no check was posted, and removeCallbacks is then skipped.
        if (delayedTask != null) {
            cancellable.Oooo0OO.removeCallbacks(delayedTask);
        }

        zzic timerApp = (zzic) cancellable.Oooo0;
        AppSettings appSettings = timerApp.Oooo0o0;
        zzic.OooOO0(appSettings);
        // After this, a later resume with the session-id flag off will not reset the session from
        // pausedFlag unless something sets it again.
        appSettings.pausedFlag.set(false);
        cancellable.OooO();
        cancellable.Oooo0o0 = false;

        SessionTimeRecorder sessionHelper = tracker.Oooo0o;
        zzoc bound = sessionHelper.tracker;
        bound.OooO();
        zzic boundApp = (zzic) bound.Oooo0;

        if (boundApp.OooO0o()) {
            DefaultClock clock = boundApp.OoooO0;
            // getClass() only forces a null check on the clock; the time itself comes from
            // System.currentTimeMillis().
            clock.getClass();
            long sysTime = System.currentTimeMillis();
            zzfx flag = zzfy.o0000o0;
            // timestamp stays 0 unless flag o0000o0 is on. It then takes elapsedRealtime, which
            // does not jump when the wall clock is changed.
            long timestamp = 0L;
            if (boundApp.Oooo0OO.OooOo00(null, flag)) {
                clock.getClass();
                timestamp = SystemClock.elapsedRealtime();
            }
            sessionHelper.record(sysTime, timestamp);
        }
    }
}
