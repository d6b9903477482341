package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzdr implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaLoadRequestData mediaLoadRequestData = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0002': {
                    mediaLoadRequestData = SafeParcelReader.createParcelable(parcel, header, MediaLoadRequestData.CREATOR);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionState(mediaLoadRequestData, CastUtils.OooO00o(field3));
    }
}
