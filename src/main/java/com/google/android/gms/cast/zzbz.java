package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbz implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOoO(parcel);
        boolean flagA = false;
        boolean flagB = false;
        long startTime = 0L;
        long endTime = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    startTime = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0003':
                    endTime = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0004':
                    flagA = SafeParcelReader.OooOOO(header, parcel);
                    break;
                case '\u0005':
                    flagB = SafeParcelReader.OooOOO(header, parcel);
                    break;
                default:
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new MediaLiveSeekableRange(startTime, endTime, flagA, flagB);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLiveSeekableRange[i];
    }
}
