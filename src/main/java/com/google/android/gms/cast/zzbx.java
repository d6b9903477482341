package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbx implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String detailedErrorCode = null;
        long number = 0L;
        Integer code = null;
        String reason = null;
        String extra = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    detailedErrorCode = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    number = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0004':
                    code = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case '\u0005':
                    reason = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0006':
                    extra = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaError(detailedErrorCode, number, code, reason, CastUtils.OooO00o(extra));
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaError[i];
    }

}
