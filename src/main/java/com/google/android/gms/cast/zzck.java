package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzck implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field9 = null;
        int end = SafeParcelReader.OooOoO(parcel);
        MediaInfo mediaInfo = null;
        long[] field8 = null;
        double field5 = 0.0;
        double field6 = 0.0;
        double field7 = 0.0;
        int field3 = 0;
        boolean field4 = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
                }
                case '\t': {
                    field9 = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                }
                case '\b': {
                    field8 = SafeParcelReader.OooO0o(header, parcel);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.OooOOOo(header, parcel);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.OooOOOo(header, parcel);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.OooOOOo(header, parcel);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.OooOOO(header, parcel);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.OooOo00(header, parcel);
                    break;
                }
                case '\u0002': {
                    mediaInfo = SafeParcelReader.OooO0oO(parcel, header, MediaInfo.CREATOR);
                    break;
                }
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new MediaQueueItem(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
    }
}
