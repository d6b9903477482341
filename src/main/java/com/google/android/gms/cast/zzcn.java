package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcn implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaTrack[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field10 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        int field3 = 0;
        long field2 = 0L;
        int field8 = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\n': {
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\t': {
                    list = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case '\b': {
                    field8 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0002': {
                    field2 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, list, CastUtils.OooO00o(field10));
    }
}
