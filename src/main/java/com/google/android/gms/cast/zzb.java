package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds AdBreakInfo from a SafeParcel. Fields may arrive in any order, and any of them may be
 * missing.
 */
public final class zzb implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops; the loop reads field headers until that
        // position is reached.
        int end = SafeParcelReader.OooOoO(parcel);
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
            // The cast keeps the low 16 bits of the header, which hold the field id; for example,
            // header 0x00080002 gives id 2. The full header is still passed to each reader.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.OooOo0O(readInt, parcel);
                    break;
                case 3:
                    field3 = SafeParcelReader.OooO0oo(readInt, parcel);
                    break;
                case 4:
                    field4 = SafeParcelReader.OooOo0O(readInt, parcel);
                    break;
                case 5:
                    field5 = SafeParcelReader.OooOOO(readInt, parcel);
                    break;
                case 6:
                    field6 = SafeParcelReader.OooO(readInt, parcel);
                    break;
                case 7:
                    field7 = SafeParcelReader.OooOOO(readInt, parcel);
                    break;
                case 8:
                    field8 = SafeParcelReader.OooOOO(readInt, parcel);
                    break;
                default:
                    // Unknown ids are skipped instead of failing, so extra fields from another
                    // writer are tolerated.
                    SafeParcelReader.OooOoO0(readInt, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        // Fields absent from the parcel reach the constructor as 0, null or false.
        return new AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdBreakInfo[i];
    }
}
