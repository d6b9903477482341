/*
 * Rebuilds a CredentialsData from a parcel in the SafeParcelable layout. It reads two strings
 * under field ids 1 and 2 and skips any other id; ensureAtEnd then requires the read to stop
 * exactly at the end offset from the header.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzas implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ('\uffff' & readInt) {
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A string whose field is absent stays null, so either argument may be null.
        return new CredentialsData(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CredentialsData[i];
    }
}
