package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzds implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new TextTrackStyle[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field10 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float field2 = 0.0f;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        int field8 = 0;
        int field9 = 0;
        int field11 = 0;
        int field12 = 0;
        String field13 = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\r': {
                    field13 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\f': {
                    field12 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u000b': {
                    field11 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\n': {
                    field10 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\t': {
                    field9 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\b': {
                    field8 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.readInt(parcel, header);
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
                    field2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }
}
