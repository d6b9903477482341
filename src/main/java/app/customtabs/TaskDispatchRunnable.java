/*
 * Runs one of six deferred actions chosen by opcode, casting the untyped target and argument back
 * in run. Opcode 0 reports completed warmup, 1 delivers a measurement to its transports, and 2
 * computes a value into an AtomicReference and wakes a waiter. Opcode 3 sends consent settings to
 * a measurement service, 4 queues a runnable on an engine, and any other value ends an hpoa
 * session. The typed constructors fix opcodes 2, 3 and 4; the general one leaves opcode and types
 * to the caller.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.analytics.zzh;
import com.google.android.gms.analytics.zzr;
import com.google.android.gms.analytics.zzs;
import com.google.android.gms.analytics.zzt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzpg;

import hsdp.aidl.HpoaService;
import hsdp.client.HsdpServiceConnector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public TaskDispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    public TaskDispatchRunnable(zzlj host, AtomicReference result) {
        this.opcode = 2;
        this.argument = result;
        Objects.requireNonNull(host);
        this.target = host;
    }

    public TaskDispatchRunnable(zznl client, com.google.android.gms.measurement.internal.zzr appInfo) {
        this.opcode = 3;
        this.argument = appInfo;
        Objects.requireNonNull(client);
        this.target = client;
    }

    /**
     * The caller is only null-checked and not kept; the runnable becomes the target and the engine
     * the argument.
     */
    public TaskDispatchRunnable(zznt caller, zzpg engine, Runnable runnable) {
        this.opcode = 4;
        this.argument = engine;
        this.target = runnable;
        Objects.requireNonNull(caller);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((ServiceCallbackStub) this.target).callback.onWarmupCompleted((Bundle) this.argument);
                return;
            case 1:
                zzh measurement = (zzh) this.argument;
                // Runs the measurement's own hook and every zzs listener of the target before the
                // thread and submission checks, so those calls happen even when a check then
                // throws.
                measurement.OooO00o.OooO00o(measurement);
                Iterator it = ((zzr) this.target).OooO0O0.iterator();
                while (it.hasNext()) {
                    ((zzs) it.next()).zza();
                }
                // Preconditions throws IllegalStateException on the main thread and
                // IllegalArgumentException when OooO0OO is false.
                Preconditions.checkNotMainThread("deliver should be called from worker thread");
                Preconditions.checkArgument(measurement.OooO0OO, "Measurement must be submitted");
                ArrayList transports = measurement.OooO0oo;
                if (transports.isEmpty()) {
                    return;
                }
                // Each destination URI receives the measurement only once.
                HashSet sentUris = new HashSet();
                Iterator transportIterator = transports.iterator();
                while (transportIterator.hasNext()) {
                    zzt transport = (zzt) transportIterator.next();
                    Uri uri = transport.zzb();
                    // For transports with URIs u1, u2 and u1 again, only the first two receive the
                    // measurement; URIs are matched by equals.
                    if (!sentUris.contains(uri)) {
                        sentUris.add(uri);
                        transport.OooO00o(measurement);
                    }
                }
                return;
            case 2:
                Object reference = this.argument;
                AtomicReference result = (AtomicReference) reference;
                // Holding the reference's monitor is required for notify. A thread waiting on the
                // same object is woken on both paths; on failure the reference keeps its earlier
                // value and the error is rethrown.
                synchronized (result) {
                    try {
                        zzic tracker = (zzic) ((zzlj) this.target).Oooo0;
                        result.set(tracker.Oooo0OO.OooOo00(tracker.OooOOo0().OooOOOO(), zzfy.OoooOoo));
                        ((AtomicReference) reference).notify();
                    } catch (Throwable error) {
                        ((AtomicReference) this.argument).notify();
                        throw error;
                    }
                }
                return;
            case 3:
                zznl client = (zznl) this.target;
                zzgb service = client.Oooo0o0;
                zzic tracker = (zzic) client.Oooo0;
                // With no bound service, the consent settings are logged as unsent and dropped.
                if (service == null) {
                    zzgu logger = tracker.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO00o("Failed to send consent settings to service");
                    return;
                }
                try {
                    service.o00O0O00((com.google.android.gms.measurement.internal.zzr) this.argument);
                    // Reached only when the send returned without a RemoteException; other
                    // exceptions propagate out of run.
                    client.OooOo0O();
                    return;
                } catch (RemoteException e) {
                    zzgu errorLogger = tracker.Oooo0o;
                    zzic.OooOO0o(errorLogger);
                    errorLogger.Oooo0oO.OooO0O0("Failed to send consent settings to the service", e);
                    return;
                }
            case 4:
                zzpg engine = (zzpg) this.argument;
                engine.o000oOoO();
                engine.OooO0OO().OooO();
                // The pending list is created on first use, so runnables queued earlier are kept
                // and this one goes after them; OooOOo0 is called only once it is in the list.
                if (engine.OoooOOO == null) {
                    engine.OoooOOO = new ArrayList();
                }
                engine.OoooOOO.add((Runnable) this.target);
                engine.OooOOo0();
                return;
            default:
                com.google.android.play.core.hsdp.service.OooOO0o_2 hpoaClient = (com.google.android.play.core.hsdp.service.OooOO0o_2) this.target;
                Bundle bundle = (Bundle) this.argument;
                try {
                    HsdpServiceConnector hsdpServiceConnector = hpoaClient.OooO00o;
                    // A missing connector throws NullPointerException, which the RemoteException
                    // catch does not handle, so it leaves run.
                    if (hsdpServiceConnector == null) {
                        throw null;
                    }
                    HpoaService hpoaService = (HpoaService) hsdpServiceConnector.service;
                    // With no connected service, the session end is skipped silently.
                    if (hpoaService != null) {
                        hpoaService.endSession(bundle);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.endSession", e);
                    return;
                }
        }
    }
}
