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
        int end = SafeParcelReader.validateObjectHeader(parcel);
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
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\t': {
                    field9 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\b': {
                    field8 = SafeParcelReader.createLongArray(parcel, header);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0002': {
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaQueueItem(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
    }
}
