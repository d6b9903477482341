/*
 * Logs any throwable that reaches this handler under Oooo0oO, using the description given at
 * construction, through the owner's zzic logger after zzic.OooOO0o is called on it.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

import java.util.Objects;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final zzhz owner;
    public final String description;

    public UncaughtExceptionLogger(zzhz schedulerOwner, String description) {
        Objects.requireNonNull(schedulerOwner);
        owner = schedulerOwner;
        this.description = description;
    }

    /**
     * Synchronized, so uncaught exceptions from several threads sharing this handler are logged
     * one at a time.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        zzgu logger = ((zzic) owner.Oooo0).Oooo0o;
        zzic.OooOO0o(logger);
        logger.Oooo0oO.OooO0O0(description, throwable);
    }
}
