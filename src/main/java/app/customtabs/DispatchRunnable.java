/*
 * Runs one of five deferred actions chosen by opcode, casting the untyped target and argument back
 * in run. Opcode 0 reports onUnminimized, 1 removes an item from its owner, and 2 calls
 * onPostExecute. Opcode 3 resolves the Ignite service version and then posts a pending task. Every
 * other value sends a zzr through a zznl's service. Only the two-argument constructor fixes its
 * own opcode; with the general one the caller must pair opcode and types, or run throws
 * ClassCastException.
 */
package app.customtabs;

import android.os.Bundle;
import android.os.RemoteException;

import com.adjust.sdk.scheduler.AsyncTaskExecutor$OooO00o;
import com.google.android.gms.internal.measurement.zzyd;
import com.google.android.gms.internal.measurement.zzyf;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

import errors.ErrorCode;
import errors.ErrorReporter;
import events.EventBus;
import ignite.model.ServiceVersion;
import ignite.service.IgniteAuthenticationComponent;
import logging.Logger;
import tasks.PendingTask;

import java.util.Objects;

import util.JsonParsers;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((ServiceCallbackStub) this.target).callback.onUnminimized((Bundle) this.argument);
                return;
            case 1:
                ((zzyf) this.target).OooO00o.remove((zzyd) this.argument);
                return;
            case 2:
                ((AsyncTaskExecutor$OooO00o) this.target).this$0.onPostExecute(this.argument);
                return;
            case 3:
                IgniteAuthenticationComponent component = (IgniteAuthenticationComponent) this.target;
                // Falls back to an empty, unresolved version when the service is unavailable or fails.
                ServiceVersion serviceVersion = new ServiceVersion(false, "");
                if (component.isConnected()) {
                    try {
                        // Any failure, whether from the remote call or from JSON parsing, is
                        // reported and logged, and the fallback version stays in place.
                        serviceVersion = JsonParsers.parseServiceVersion(new JSONObject(component.service.version()));
                    } catch (Exception e) {
                        Object[] logArgs = new Object[2];
                        logArgs[0] = "IgniteAuthenticationComponent";
                        ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e);
                        logArgs[1] = e.toString();
                        Logger.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", logArgs);
                    }
                }
                // Assigned on every path, so a previous version is replaced even when resolution
                // fails or the component is disconnected.
                component.serviceVersion = serviceVersion;
                // The task is posted only after the new version is stored.
                EventBus.INSTANCE.post((PendingTask) this.argument);
                return;
            default:
                zznl client = (zznl) this.target;
                zzgb service = client.Oooo0o0;
                zzic tracker = (zzic) client.Oooo0;
                // With no bound service the event is logged and dropped; it is not retried here.
                if (service == null) {
                    zzgu logger = tracker.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.OoooO00.OooO00o("Failed to send app backgrounded");
                    return;
                }
                try {
                    service.o000ooo((zzr) this.argument);
                    // Reached only after the send returned without a RemoteException.
                    client.OooOo0O();
                    return;
                } catch (RemoteException e) {
                    zzgu errorLogger = tracker.Oooo0o;
                    zzic.OooOO0o(errorLogger);
                    errorLogger.Oooo0oO.OooO0O0("Failed to send app backgrounded to the service", e);
                    return;
                }
        }
    }

    public DispatchRunnable(zzyf owner, zzyd item) {
        this.opcode = 1;
        this.argument = item;
        // The owner must be non-null, but the item is stored unchecked.
        Objects.requireNonNull(owner);
        this.target = owner;
    }
}
