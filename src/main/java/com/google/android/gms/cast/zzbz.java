package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbz implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flagA = false;
        boolean flagB = false;
        long startTime = 0L;
        long endTime = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    startTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0003':
                    endTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004':
                    flagA = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0005':
                    flagB = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLiveSeekableRange(startTime, endTime, flagA, flagB);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLiveSeekableRange[i];
    }
}
