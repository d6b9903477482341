/*
 * Parcelable creator that reads one of two SafeParcel layouts, chosen by the kind given to the
 * constructor: kind 0 yields a tm2 and any other kind a vm2. Each branch validates the object
 * header to learn where the object ends. It then loops over field headers, decodes each field by
 * its id and skips ids it does not know. Finally it checks that reading stopped exactly at that
 * end. Fields absent from the parcel keep their defaults of 0 or null, and newArray uses the same
 * kind to pick the array type.
 */
package app.core;

import dramerex.tm2;
import dramerex.vm2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
public final int kind;
public ParcelableCreator(int i) {
    this.kind=i;
}

@Override
public final Object createFromParcel(Parcel parcel) {
    switch (kind) {
        case 0:
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String str = null;
            String str2 = null;
            int i = 0;

            int i2 = 0;


            int i3 = 0;

            while (parcel.dataPosition() < end) {
                int readInt = parcel.readInt();
                // The id is the header's low 16 bits; for example, header 0x00080003 masked with
                // 0xFFFF gives 3, which is read as the first string.
                char fieldId = (char) (65535 & readInt);

                if (  fieldId == 1) {
                    i = SafeParcelReader.readInt(parcel, readInt);
                } else if (fieldId == 2) {
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                } else if (fieldId == 3) {
                    str = SafeParcelReader.createString(parcel, readInt);
                } else if (fieldId == 4) {
                    str2 = SafeParcelReader.createString(parcel, readInt);
                } else if (fieldId != 5) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                }
            }
            // Fails the read if the position does not equal the end taken from the header.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new tm2(i, i2, str, str2, i3);
        default:
        int end2 = SafeParcelReader.validateObjectHeader(parcel);
        int i4 = 0;
        byte[] bArr = null;
        int i5 = 0;
        while (parcel.dataPosition() < end2) {
            int readInt2 = parcel.readInt();
            char fieldId2 = (char) (65535 & readInt2);

            // This layout knows ids 1 and 3 as ints and id 2 as a byte array, which is passed to
            // vm2 first.
            if ( fieldId2 != 1) {
                if ( fieldId2 != 2) {
                    if ( fieldId2 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt2);
                    } else {
                        i5 = SafeParcelReader.readInt(parcel, readInt2);
                    }
                } else {
                    bArr = SafeParcelReader.createByteArray(parcel, readInt2);
                }
            } else {
                i4 = SafeParcelReader.readInt(parcel, readInt2);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end2);
        return new vm2(bArr, i4, i5);
    }
}

@Override
public final Object[] newArray(int i) {
    switch (kind) {
        case 0:
            return new tm2[i];
        default:
            return new vm2[i];
    }
}
}
