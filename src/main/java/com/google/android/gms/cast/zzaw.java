/*
 * Rebuilds a zzav from a parcel. Ids 2 and 3 are each read as a nested zzat through zzat.CREATOR,
 * any other id is skipped, and a part whose field is absent stays null.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzat first = null;
        zzat second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                first = (zzat) SafeParcelReader.createParcelable(parcel, readInt, zzat.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                second = (zzat) SafeParcelReader.createParcelable(parcel, readInt, zzat.CREATOR);
            }
        }
        // Fails unless reading stopped exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzav(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzav[i];
    }
}
