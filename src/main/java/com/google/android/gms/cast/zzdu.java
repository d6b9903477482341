package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzdu implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new VideoInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0002': {
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VideoInfo(field2, field3, field4);
    }
}
