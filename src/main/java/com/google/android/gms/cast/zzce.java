package com.google.android.gms.cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzce implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaMetadata[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<WebImage> list = null;
        Bundle bundle = null;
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
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case '\u0002': {
                    list = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaMetadata(list, bundle, field4);
    }
}
