/*
 * Rebuilds a CastDevice from a Parcel written in the SafeParcelable field-header format.
 * createFromParcel validates the object header to find where the object ends. It then reads one
 * field header at a time and dispatches on the field id, the header's low 16 bits, to the matching
 * typed reader, skipping any id it does not know. After the loop it checks that the read position
 * landed exactly on the end and passes every collected value to the CastDevice constructor in a
 * fixed positional order. newArray serves Parcelable array creation.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzs implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object, and the loop below must stop
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for objects, and 0 or false for
        // primitives, except i5, which starts at -1.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        ArrayList arrayList = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        byte[] bytes = null;
        String str9 = null;
        com.google.android.gms.cast.internal.zzz internalData = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i5 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits, which hold the field id. The full header
            // int is still passed to each reader, which uses it to find that field's length.
            switch ((char) readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // The literals '\b' through '\r' are ids 8 to 13. Id 8 is a typed list decoded
                // with WebImage.CREATOR.
                case '\b':
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, WebImage.CREATOR);
                    break;
                case '\t':
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\n':
                    i5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 11:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\f':
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case '\r':
                    i3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 15:
                    bytes = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 16:
                    str9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 17:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    internalData = SafeParcelReader.createParcelable(parcel, readInt, com.google.android.gms.cast.internal.zzz.CREATOR);
                    break;
                default:
                    // An unknown id is skipped by its encoded length, so a parcel that carries
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if the position is not exactly at end, which catches a parcel whose field sizes
        // do not add up.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2 through 18 (str=2 … i=7, arrayList=8, i2=9, i5=10 …
        // internalData=18). Adding a field needs both a case above and a constructor slot in the
        // same position.
        return new CastDevice(str, str2, str3, str4, str5, i, arrayList, i2, i5, str6, str7, i3, str8, bytes, str9, z, internalData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a CastDevice array rather than a plain Object[], so callers can cast the result
        // to CastDevice[].
        return new CastDevice[i];
    }
}
