/*
 * A Runnable that carries out one of three deferred actions, picked by kind, with different roles
 * for target and argument in each case. Kind 0 passes a Bundle to the owning stub's onMinimized
 * callback. Kind 1 reads session data from an app's settings, prepares its zznl service and queues
 * a TriggerUriRequestTask with an AtomicReference. Every other kind logs and then passes
 * JobParameters on to a job runner. The two-argument constructor is a shortcut for kind 0.
 */
package app.customtabs;

import android.app.job.JobParameters;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznp;
import com.google.android.gms.measurement.internal.zznt;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

import app.iptv.parse.WrappedCallback;
import app.measurement.tasks.AppSettings;
import app.measurement.tasks.TriggerUriRequestTask;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // In this case argument holds the owner and target holds the Bundle, which is how
                // the second constructor stores them.
                ServiceCallbackStub owner = (ServiceCallbackStub) this.argument;
                owner.callback.onMinimized((Bundle) this.target);
                return;
            case 1:
                WrappedCallback wrappedCallback = (zzlj) this.target;
                final zzic app = (zzic) wrappedCallback.target;
                AppSettings settings = app.Oooo0o0;
                zzic.OooOO0(settings);
                Bundle bundle = settings.sessionData.getBundle();
                zznl service = app.OooOOOO();
                service.OooO();
                service.OooOO0();
                // The zzr from OooOoO0(false) and the settings bundle are read now, and the
                // AtomicReference in argument is only handed on to the queued task.
                final zzr info = service.OooOoO0(false);
                service.OooOo0o(new TriggerUriRequestTask(service, (AtomicReference) this.argument, info, bundle));
                return;
            default:
                // Every kind other than 0 and 1 arrives here, so target must be a zznt whose
                // OooO00o is a zznp, and argument must be JobParameters.
                zznt jobRunner = (zznt) this.target;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((zznp) jobRunner.OooO00o).OooO0O0((JobParameters) this.argument);
                return;
        }
    }

    /**
     * Sets kind to 0 and stores owner and bundle in the fields where case 0 of run reads them.
     */
    public ServiceTask(ServiceCallbackStub owner, Bundle bundle) {
        this.kind = 0;
        this.argument = owner;
        this.target = bundle;
    }
}
