/*
 * Callback stub registered under the app set ID callback descriptor. On code 1 it reads an
 * optional Status and an optional ID parcel, each one preceded by a presence int, builds an
 * AppSetIdInfo when the ID is present, and hands both to TaskUtil to complete the task source held
 * by the TaskCallback.
 */
package com.google.android.gms.internal.appset;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

import appsetclient.TaskCallback;

public abstract class zze extends zzb implements zzf {
    public zze() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // com.google.android.gms.internal.appset.zzb
    public final boolean o00O0OO0(int i, Parcel parcel) throws RemoteException {
        // Returning false for any other code reports it as unhandled.
        if (i != 1) {
            return false;
        }
        int ignored = zzc.OooO00o;
        // Reads must follow the sender's order: a flag then the status, then a flag then the ID,
        // where a zero flag means null.
        Status status = parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel);
        com.google.android.gms.appset.zzc idParcel = parcel.readInt() == 0 ? null : com.google.android.gms.appset.zzc.CREATOR.createFromParcel(parcel);
        // The cast needs the running instance to be a TaskCallback, or it throws
        // ClassCastException.
        TaskCallback taskCallback = (TaskCallback) this;
        AppSetIdInfo appSetIdInfo = null;
        if (idParcel != null) {
            // The ID parcel's zzb value is passed first and its zza value second.
            appSetIdInfo = new AppSetIdInfo(idParcel.zzb(), idParcel.zza());
        }
        TaskUtil.OooO00o(status, appSetIdInfo, taskCallback.completionSource);
        return true;
    }
}
