/*
 * Callable that sends a request bundle to the connected billing service under the client's package
 * name, with the reply going to a receiver that holds the activity only weakly. A missing service
 * or a failed call is reported to the client instead of thrown, and every path returns null.
 */
package app.billing.override;

import android.app.Activity;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.ResultReceiver;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzjd;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ServiceBundleCall implements Callable {
    public final com.android.billingclient.api.OooO0O0_2 client;
    public final Bundle bundle;
    public final Activity activity;
    public final ResultReceiver receiver;

    public ServiceBundleCall(com.android.billingclient.api.OooO0O0_2 client, Bundle bundle, Activity activity, ResultReceiver receiver) {
        this.client = client;
        this.bundle = bundle;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.OooO0O0_2 client = this.client;
        Bundle bundle = this.bundle;
        Activity activity = this.activity;
        ResultReceiver receiver = this.receiver;
        // Throws NullPointerException at once if the client is null.
        client.getClass();
        try {
            zzap service;
            // The service reference is read under the client's lock; a null result is reported as
            // a reset service.
            synchronized (client.OooO00o) {
                service = client.OooO;
            }
            if (service == null) {
                client.OooOoO(-1, zzjd.SERVICE_RESET_TO_NULL, null);
                return null;
            }
            service.Oooo0(client.OooO0oO.getPackageName(), bundle, new WeakActivityResultReceiver(new WeakReference<>(activity), receiver));
            return null;
        } catch (DeadObjectException e) {
            client.OooOoO(-1, zzjd.SERVICE_CALL_EXCEPTION, e);
        } catch (Exception e) {
            client.OooOoO(6, zzjd.SERVICE_CALL_EXCEPTION, e);
        }
        return null;
    }
}
