package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzc implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOoO(parcel);
        long breakTime = 0L;
        long clipTime = 0L;
        long extraTime = 0L;
        String adBreakId = null;
        String adBreakClipId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    breakTime = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0003':
                    clipTime = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0004':
                    adBreakId = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0005':
                    adBreakClipId = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0006':
                    extraTime = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                default:
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new AdBreakStatus(breakTime, clipTime, adBreakId, adBreakClipId, extraTime);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakStatus[i];
    }
}
