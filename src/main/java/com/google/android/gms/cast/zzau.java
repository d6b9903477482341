/*
 * Rebuilds a zzat from a parcel. The low 16 bits of each field header choose one of the three
 * floats (ids 2, 3, 4), other ids are skipped, and absent floats stay 0.0.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzau implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 2) {
                f = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c == 3) {
                f2 = SafeParcelReader.readFloat(parcel, readInt);
            } else if (c != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                f3 = SafeParcelReader.readFloat(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzat(f, f2, f3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzat[i];
    }
}
