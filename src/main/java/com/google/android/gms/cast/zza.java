/*
 * Rebuilds an AdBreakClipInfo from a parcel in the SafeParcelable layout. The header check yields
 * the end offset. Each loop pass reads one field header, picks the field by id and lets
 * SafeParcelReader consume the value, so the loop advances until it reaches end. Fields missing
 * from the parcel keep null or 0, and ensureAtEnd rejects a parcel whose position does not finish
 * exactly at end.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zza implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        VastAdsRequest vastAdsRequest = null;
        String str9 = null;
        long j = 0;
        long j2 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field: a header whose low half is 4 is read as the
            // long j, whatever its upper half holds.
            switch ('\uffff' & readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    str7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    str8 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 11:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    str9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 13:
                    vastAdsRequest = (VastAdsRequest) SafeParcelReader.createParcelable(parcel, readInt, VastAdsRequest.CREATOR);
                    break;
                // Id 1 and any id above 13 land here and are skipped, so the rest of the parcel
                // stays readable.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the field ids 2 to 13, with the two longs at ids 4 and 11.
        return new AdBreakClipInfo(str, str2, j, str3, str4, str5, str6, str7, str8, j2, str9, vastAdsRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        // Elements start as null.
        return new AdBreakClipInfo[i];
    }
}
