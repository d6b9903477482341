package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzd implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ApplicationMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        ArrayList<String> list = null;
        String field6 = null;
        Uri uri = null;
        String field8 = null;
        String field9 = null;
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
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0007': {
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u0005': {
                    list = SafeParcelReader.createStringList(parcel, header);
                    break;
                }
                case '\u0004': {
                    // The image list is read to advance the parcel but not kept.
                    SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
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
        return new ApplicationMetadata(field2, field3, list, field6, uri, field8, field9);
    }
}
