package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzcc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String extra = null;
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        Boolean flag = null;
        long[] ids = null;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        long trailingValue = 0L;
        long leadingValue = 0L;
        double doubleValue = 0.0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case '\u0003':
                    mediaQueueData = SafeParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
                    break;
                case '\u0004':
                    flag = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case '\u0005':
                    leadingValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    doubleValue = SafeParcelReader.readDouble(parcel, header);
                    break;
                case '\u0007':
                    ids = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case '\b':
                    extra = SafeParcelReader.createString(parcel, header);
                    break;
                case '\t':
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u000b':
                    thirdText = SafeParcelReader.createString(parcel, header);
                    break;
                case '\f':
                    fourthText = SafeParcelReader.createString(parcel, header);
                    break;
                case '\r':
                    trailingValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLoadRequestData(mediaInfo, mediaQueueData, flag, leadingValue, doubleValue, ids, CastUtils.OooO00o(extra), firstText, secondText, thirdText, fourthText, trailingValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadRequestData[i];
    }
}
