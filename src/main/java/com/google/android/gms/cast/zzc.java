package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long breakTime = 0L;
        long clipTime = 0L;
        long extraTime = 0L;
        String adBreakId = null;
        String adBreakClipId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    breakTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0003':
                    clipTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004':
                    adBreakId = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0005':
                    adBreakClipId = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0006':
                    extraTime = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakStatus(breakTime, clipTime, adBreakId, adBreakClipId, extraTime);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakStatus[i];
    }
}
