/*
 * Runnable that computes a list from the service's zzpg and delivers it to a zzge callback. It
 * calls o000oOoO first, then OooooO0 with the stored bundle and zzr, and then hands the list to
 * o0000Ooo.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public final class TriggerUriReturnTask implements Runnable {
    public final String appId;
    public final zzr appInfo;
    public final Bundle params;
    public final zzjd service;
    public final zzge callback;

    public TriggerUriReturnTask(zzjd service, zzr appInfo, Bundle params, zzge callback, String appId) {
        this.service = service;
        this.appInfo = appInfo;
        this.params = params;
        this.callback = callback;
        this.appId = appId;
    }

    @Override
    public final void run() {
        zzge callback = this.callback;
        zzpg zzpg = this.service.Oooo00o;
        zzpg.o000oOoO();
        zzr appInfo = this.appInfo;
        List list = zzpg.OooooO0(this.params, appInfo);
        // A RemoteException from delivering the list is caught and logged with appId through
        // OooO0O0's Oooo0oO, so run still ends normally. Other exceptions propagate.
        try {
            callback.o0000Ooo(list);
        } catch (RemoteException e) {
            zzpg.OooO0O0().Oooo0oO.OooO0OO(this.appId, e, "Failed to return trigger URIs for app");
        }
    }
}
