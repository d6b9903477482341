/*
 * Parcel helpers for the binder proxies. One reads an optional Bundle written behind a presence
 * flag, and the other checks that a parcel was read to its end.
 */
package com.google.android.gms.internal.playcore_hsdp;

import app.core.TransportContextsLoader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    public static final int OooO00o;

    static {
        OooO00o = 0;
        zzc.class.getClassLoader();
    }

    private zzc() {
    }

    public static Parcelable OooO00o(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int of 0 marks a null value; any other value means a Bundle follows.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void OooO0O0(Parcel parcel) {
        // Leftover bytes mean writer and reader disagree on the layout, so this throws instead of
        // silently ignoring the rest.
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(TransportContextsLoader.concatIntString(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
    }
}
