package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcg implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueContainerMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<WebImage> images = null;
        int field2 = 0;
        double d = 0.0;
        ArrayList<MediaMetadata> metadataList = null;
        String field3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\u0006': {
                    d = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case '\u0005': {
                    images = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;
                }
                case '\u0004': {
                    metadataList = SafeParcelReader.createTypedList(parcel, header, MediaMetadata.CREATOR);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0002': {
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        MediaQueueContainerMetadata metadata = new MediaQueueContainerMetadata(0);
        metadata.Oooo00o = field2;
        metadata.Oooo0 = field3;
        metadata.Oooo0O0 = metadataList;
        metadata.Oooo0OO = images;
        metadata.Oooo0o0 = d;
        return metadata;
    }
}
