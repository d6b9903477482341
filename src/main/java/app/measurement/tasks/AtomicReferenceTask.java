/*
 * Runs one of two jobs that pass a value back through a shared AtomicReference, picked by the mode
 * fixed at construction. Mode 0 computes the value right away while holding the reference's
 * monitor and then wakes a thread waiting on it. Any other mode prepares the zznl and posts an
 * o000oooO_2 that receives the same reference together with a zzr and a zzoo, so filling the
 * reference is left to that object.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.o000oooO_2;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceTask implements Runnable {
    public final zzlj host;
    public final AtomicReference result;
    public final int mode;

    public AtomicReferenceTask(zzlj host, AtomicReference result, int mode) {
        this.mode = mode;
        // Mode 1 keeps host as given, even null; every other mode throws NullPointerException here
        // for a null host. With mode 1 and a null host, run fails later at this.host.Oooo0.
        switch (mode) {
            case 1:
                this.host = host;
                this.result = result;
                break;
            default:
                this.result = result;
                this.host = Objects.requireNonNull(host);
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Fills the reference and wakes a thread waiting on it
                synchronized (result) {
                    // notify sits in finally so a waiting thread still wakes if the lookup throws;
                    // the reference then stays unset and the exception propagates. Holding the
                    // monitor is required for notify not to throw IllegalMonitorStateException.
                    try {
                        zzic host = (zzic) this.host.Oooo0;
                        result.set(host.Oooo0OO.OooOOo(host.OooOOo0().OooOOOO(), zzfy.OooooO0));
                    } finally {
                        result.notify();
                    }
                }
                break;
            // Reached for mode 1 and for every mode other than 0.
            default:
                zznl measurement = ((zzic) this.host.Oooo0).OooOOOO();
                zzoo sgtmClient = zzoo.o0000Oo(zzls.SGTM_CLIENT);
                // OooO and OooOO0 are called on measurement before OooOoO0(false) builds the zzr
                // that is passed on.
                measurement.OooO();
                measurement.OooOO0();
                zzr serviceConfig = measurement.OooOoO0(false);
                measurement.OooOo0o(new o000oooO_2(measurement, result, serviceConfig, sgtmClient, 2));
                break;
        }
    }
}
