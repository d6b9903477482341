package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbw implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flagA = false;
        boolean flagB = false;
        String stringVal = null;
        CredentialsData credentials = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    flagA = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0003':
                    stringVal = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    flagB = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0005':
                    credentials = SafeParcelReader.createParcelable(parcel, header, CredentialsData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(flagA, stringVal, flagB, credentials);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LaunchOptions[i];
    }
}
