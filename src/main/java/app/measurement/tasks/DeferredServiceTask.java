/*
 * A Runnable that carries one of two jobs, chosen by the constructor that built it and recorded in
 * mode. Mode 0 sends a Bundle holding the package name through a zzbs connection and logs a null
 * response or any exception. It then throws IllegalStateException. Mode 1 sends a zzr to the zzgb
 * service held by a zznl and calls OooOo0O on success. It logs instead when the service is missing
 * or when the call fails with RemoteException.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class DeferredServiceTask implements Runnable {

    public final Object argument;

    public final Object owner;
    public final int mode;

    /**
     * The third parameter is not stored; only owner and serviceConnection are kept.
     */
    public DeferredServiceTask(zzhj owner, zzbs serviceConnection, zzhj source) {
        this.mode = 0;
        this.argument = serviceConnection;
        this.owner = owner;
    }

    public DeferredServiceTask(zznl owner, zzr serviceCall) {
        this.mode = 1;
        this.argument = serviceCall;
        this.owner = owner;
    }

    private final void task1() {
        zzhj referrerClient = (zzhj) owner;
        zzic api = referrerClient.Oooo0.OooO00o;
        zzhz run = api.Oooo0oO;
        zzic.OooOO0o(run);
        run.OooO();
        Bundle bundle = new Bundle();
        bundle.putString("package_name", referrerClient.Oooo00o);
        zzbs serviceConnection = (zzbs) argument;
        try {
            if (serviceConnection.OooOo0(bundle) == null) {
                zzgu logger = api.Oooo0o;
                zzic.OooOO0o(logger);
                logger.Oooo0oO.OooO00o("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            zzgu logger = api.Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO0O0("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        zzhz scheduler = api.Oooo0oO;
        zzic.OooOO0o(scheduler);
        scheduler.OooO();
        // Every path of task1 reaches this throw, after a success or after a logged failure, so
        // mode 0 never returns normally.
        throw new IllegalStateException("Unexpected call on client side");
    }

    private final void task2() {
        zznl api = (zznl) owner;
        zzgb service = api.Oooo0o0;
        zzic api2 = (zzic) api.Oooo0;
        // A missing service ends the task after logging, and OooOo0O is not called.
        if (service == null) {
            zzgu logger = api2.Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Failed to send measurementEnabled to service");
            return;
        }
        try {
            service.o00Ooo((zzr) argument);
            // Runs only if o00Ooo returned without throwing.
            api.OooOo0O();
        } catch (RemoteException e) {
            zzgu logger = api2.Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO0O0("Failed to send measurementEnabled to the service", e);
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                task1();
                break;
            // Any mode other than 0 runs task2; the constructors only ever set 0 or 1.
            default:
                task2();
                break;
        }
    }
}
