/*
 * Resets the measurement state held by the given owner, in one fixed sequence run on whichever
 * thread executes it. It logs the reset, restarts the session timers, stores the supplied
 * timestamp, and sets several stored values to null or 0 on the AppSettings instance. It then
 * builds a request through the helper, queues a SwitchTask with it, and finally records on the
 * owner whether the container's OooO0o check was false.
 */
package app.measurement.tasks;

import android.os.SystemClock;
import android.text.TextUtils;

import app.billing.override.SwitchTask;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResetRunnable implements Runnable {
    public final long timestampMillis;
    public final zzlj owner;

    /**
     * timestampMillis is stored as given and written into AppSettings during run.
     */
    public AnalyticsResetRunnable(zzlj owner, long timestampMillis) {
        this.timestampMillis = timestampMillis;
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzlj ownerService = owner;
        ownerService.OooO();
        ownerService.OooOO0();
        zzic container = (zzic) ownerService.Oooo0;
        zzgu logger = container.Oooo0o;
        zzic.OooOO0o(logger);
        logger.OoooOO0.OooO00o("Resetting analytics data (FE)");
        zzoc sessionTracker = container.Oooo0oo;
        zzic.OooOO0O(sessionTracker);
        sessionTracker.OooO();
        SessionManager2 sessionManager2 = sessionTracker.Oooo0oO;
        sessionManager2.state.OooO0OO();
        ((zzic) sessionManager2.serviceHolder.Oooo0).OoooO0.getClass();
        // Both timers take the same elapsed-realtime reading, so the time measured from start
        // begins at zero.
        sessionManager2.lastMillis = SystemClock.elapsedRealtime();
        sessionManager2.startMillis = sessionManager2.lastMillis;
        container.OooOOo0().OooOOO();
        // Read before the settings are changed, so later steps all use the same value.
        boolean resetFlag = !container.OooO0o();
        AppSettings mainService = container.Oooo0o0;
        zzic.OooOO0(mainService);
        mainService.Oooo0oO.OooO0O0(this.timestampMillis);
        zzic mainService2 = (zzic) mainService.Oooo0;
        AppSettings mainService3 = mainService2.Oooo0o0;
        zzic.OooOO0(mainService3);
        // The stored value is cleared only when the container's copy is non-empty; an empty or
        // null value is left untouched.
        if (!TextUtils.isEmpty(mainService3.OooooO0.OooO00o())) {
            mainService.OooooO0.OooO0O0(null);
        }
        mainService.OoooOOo.OooO0O0(0L);
        mainService.OoooOo0.OooO0O0(0L);
        // resetFlag goes into OooOOo0 only when OooOo0o returns false.
        if (!mainService2.Oooo0OO.OooOo0o()) {
            mainService.OooOOo0(resetFlag);
        }
        mainService.OooooOO.OooO0O0(null);
        mainService.OooooOo.OooO0O0(0L);
        mainService.Oooooo0.OooO0O0(null);
        zznl networkHelper = container.OooOOOO();
        networkHelper.OooO();
        networkHelper.OooOO0();
        // The request is built after OooO and OooOO0 and handed to the queued SwitchTask.
        zzr request = networkHelper.OooOoO0(false);
        networkHelper.OooOo0();
        ((zzic) networkHelper.Oooo0).OooOOO().OooOOO0();
        networkHelper.OooOo0o(new SwitchTask(6, networkHelper, request, false));
        zzic.OooOO0O(sessionTracker);
        sessionTracker.Oooo0o.OooO00o();
        // Stored on the owner only after every settings write above has finished.
        ownerService.OoooOoO = resetFlag;
        container.OooOOOO().OooOOO0(new AtomicReference());
    }
}
