/*
 * Asks the bound service to show content for the target package, passing this app's package name,
 * the referrer, a Bundle and client.OooO0Oo. If no service is bound, nothing happens, and remote
 * failures are logged instead of thrown.
 */
package hsdp.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.play.core.hsdp.service.OooO0OO_2;

import hsdpprotocol.HsdpService;

public final class ShowTask implements Runnable {
    public final Bundle bundle;
    public final String targetPackageName;
    public final String referrer;
    public final OooO0OO_2 client;

    @Override
    public final void run() {
        String targetPackageName = this.targetPackageName;
        String referrer = this.referrer;
        Bundle bundle = this.bundle;
        OooO0OO_2 client = this.client;

        try {
            // The service reference is read when the task runs, so an unbind before then turns the
            // call into a no-op.
            HsdpService service = (HsdpService) client.OooO0O0.service;
            if (service != null) {
                // The first argument is the calling app's own package name, taken from
                // client.OooO00o.
                service.show(client.OooO00o.getPackageName(), targetPackageName, referrer, bundle, client.OooO0Oo);
            }
        } catch (DeadObjectException e) {
            Log.e("HsdpClientImpl", "hsdpService is dead", e);
        } catch (RemoteException e) {
            Log.e("HsdpClientImpl", "Failed to call hsdpService.show", e);
        }
    }

    public ShowTask(OooO0OO_2 client, String targetPackageName, String referrer, Bundle bundle) {
        this.client = client;
        this.targetPackageName = targetPackageName;
        this.referrer = referrer;
        this.bundle = bundle;
    }
}
