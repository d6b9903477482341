package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbx implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOoO(parcel);
        String detailedErrorCode = null;
        long number = 0L;
        Integer code = null;
        String reason = null;
        String extra = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    detailedErrorCode = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0003':
                    number = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0004':
                    code = SafeParcelReader.OooOo0(header, parcel);
                    break;
                case '\u0005':
                    reason = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0006':
                    extra = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                default:
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new MediaError(detailedErrorCode, number, code, reason, CastUtils.OooO00o(extra));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaError[i];
    }

}
