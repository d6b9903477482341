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
        int end = SafeParcelReader.OooOoO(parcel);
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
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
                }
                case '\r': {
                    field13 = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                }
                case '\f': {
                    field12 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u000b': {
                    field11 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\n': {
                    field10 = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                }
                case '\t': {
                    field9 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\b': {
                    field8 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0002': {
                    field2 = SafeParcelReader.OooOOo(header, parcel);
                    break;
                }
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
    }
}
