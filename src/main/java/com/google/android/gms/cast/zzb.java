/*
 * Rebuilds an AdBreakInfo from a SafeParcel-encoded Parcel. validateObjectHeader gives the end
 * offset, and the loop reads one header int per field and picks a field by the id in that header.
 * Once the position reaches the end, the collected values go to the AdBreakInfo constructor.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset marks where this object's data stops, and the loop must not read
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the SafeParcel field ids they are read from.
        long field2 = 0;
        String field3 = null;
        long field4 = 0;
        boolean field5 = false;
        String[] field6 = null;
        boolean field7 = false;
        boolean field8 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which SafeParcel uses as the
            // field id; the read helpers use the full header to find the size.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.createStringArray(parcel, readInt);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    // An unknown id is skipped by its encoded size, so a parcel with extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails unless the position lands exactly on end, which catches a size that overshoots.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdBreakInfo[i];
    }
}
