package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbv implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOoO(parcel);
        int connectionType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    connectionType = SafeParcelReader.OooOo00(header, parcel);
                    break;
                default:
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new zzbu(connectionType);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbu[i];
    }
}
