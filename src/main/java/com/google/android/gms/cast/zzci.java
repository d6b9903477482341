package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzci implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueData[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field11 = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field5 = null;
        MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
        ArrayList<MediaQueueItem> list = null;
        int field4 = 0;
        int field7 = 0;
        long field10 = 0;
        int field9 = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\u000b': {
                    field11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case '\n': {
                    field10 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case '\t': {
                    field9 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\b': {
                    list = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0006': {
                    mediaQueueContainerMetadata = SafeParcelReader.createParcelable(parcel, header, MediaQueueContainerMetadata.CREATOR);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0002': {
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        MediaQueueData data = new MediaQueueData(0);
        data.Oooo00o = field2;
        data.Oooo0 = field3;
        data.Oooo0O0 = field4;
        data.Oooo0OO = field5;
        data.Oooo0o0 = mediaQueueContainerMetadata;
        data.Oooo0o = field7;
        data.Oooo0oO = list;
        data.Oooo0oo = field9;
        data.Oooo = field10;
        data.OoooO00 = field11;
        return data;
    }
}
